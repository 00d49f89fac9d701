/*
 * Styles the text already shown in a TextView by reading it as a plain string, wrapping it in a
 * new spannable, setting size, color, background or superscript spans over ranges found by
 * searching for marker text, and writing it back. Because each call rebuilds from toString(), any
 * earlier spans on the view are dropped, so only the last helper's styling remains. Helpers that
 * check their marker throw IllegalArgumentException when it is missing. The others use indexOf
 * results directly, so a missing marker gives -1. Color arguments are resource ids resolved
 * through getColor.
 */
package com.zalnevik.agricultural.trade.business.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalnevik.agricultural.trade.business.R

/**
 * @des 文本格式工具类
 */
class TextStyle {

    companion object {

        /**
         * Exclusive at both ends: text inserted right before or after a styled range does not pick
         * up its style.
         */
        private const val FLAG = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

        /**
         * 默认文本相对大小：换行内容按proportion相对大小
         */
        fun setTextRelativeSize(tv: TextView, proportion: Float) {
            // Shrinks everything from the first line break to the end, e.g. "Price\n12" scales
            // "\n12".
            setTextRelativeSize(tv, "\n", proportion)
        }

        /**
         * 文本相对大小
         * @param identify 特殊标识
         * @property proportion 相对大小比例
         */
        fun setTextRelativeSize(tv: TextView, identify: String, proportion: Float) {
            val oldTxt = tv.text.toString()
            // The check keeps indexOf non-negative so setSpan gets a valid start; only the first
            // occurrence is used.
            if (!oldTxt.contains(identify)) throw IllegalArgumentException(
                "文本参数不正确(不包含特定关键字)....")
            val spannableString = SpannableString(oldTxt)
            // The range starts at the marker itself: for "ab#cd" with "#", the span covers 2..5,
            // i.e. "#cd".
            spannableString.setSpan(RelativeSizeSpan(proportion),
                oldTxt.indexOf(identify),
                oldTxt.length,
                FLAG)
            tv.text = spannableString
        }

        /**
         * 默认文本相对大小：换行内容相对0.8f，颜色为app主题色
         */
        fun setTextRelativeSize(tv: TextView) {
            // Same range rule as the three-argument form, plus the theme color over the same text.
            setTextRelativeSize(tv, "\n", 0.8f, R.color.theme_color)
        }

        /**
         * 颜色自定义的文本相对大小
         * @param identify 特殊标识
         * @property proportion 相对大小比例
         * @property resColor 颜色资源
         */
        fun setTextRelativeSize(
            tv: TextView,
            identify: String,
            proportion: Float,
            resColor: Int,
        ) {
            val oldTxt = tv.text.toString()
            if (!oldTxt.contains(identify)) throw IllegalArgumentException(
                "文本参数不正确(不包含特定关键字)....$identify")
            val stringBuilder = SpannableString(oldTxt)
            stringBuilder.setSpan(RelativeSizeSpan(proportion),
                oldTxt.indexOf(identify),
                oldTxt.length,
                FLAG)
            // Uses the same start and end as the size span, so the shrunk part and the colored
            // part match exactly.
            stringBuilder.setSpan(ForegroundColorSpan(getColor(tv.context, resColor)),
                oldTxt.indexOf(identify),
                oldTxt.length,
                FLAG)
            tv.text = stringBuilder
        }

        /**
         * 特定一段字段：可设置文本颜色
         * @param identify 特殊标识
         * @property newColor 颜色资源
         */
        fun setTextOtherColor(tv: TextView, identify: String, newColor: Int) {
            val oldTxt = tv.text.toString()
            if (!oldTxt.contains(identify)) throw IllegalArgumentException(
                "文本参数不正确(不包含特定关键字)....")
            val stringBuilder = SpannableString(oldTxt)
            // Colors from the marker through the end, including the marker; sethandyText starts
            // one character later.
            stringBuilder.setSpan(ForegroundColorSpan(getColor(tv.context, newColor)),
                oldTxt.indexOf(identify),
                oldTxt.length,
                FLAG)
            tv.text = stringBuilder
        }

        /**
         * 文本背景色
         */
        fun setTextBgColor(tv: TextView) {
            val oldTxt = tv.text.toString()
            val stringBuilder = SpannableString(oldTxt)
            // Covers the whole text; empty text gives a zero-length span.
            stringBuilder.setSpan(BackgroundColorSpan(getColor(tv.context, R.color.app_text_color)),
                0,
                oldTxt.length,
                FLAG)
            tv.text = stringBuilder
        }

        /**
         * Resolves a color resource id to a packed color int for the given context.
         */
        private fun getColor(context: Context, resColor: Int): Int {
            return ContextCompat.getColor(context, resColor)
        }

        /**
         * 默认相对大小：适合RadioButton相对大小设置
         */
        fun setTextRelativeSize(tv: RadioButton) {
            // A RadioButton argument picks this overload over the single-argument TextView one, so
            // it gets the 0.8 size without the theme color.
            val oldTxt = tv.text.toString()
            if (!oldTxt.contains("\n")) throw IllegalArgumentException(
                "文本参数不正确(不包含特定关键字)....")
            val spannableString = SpannableString(oldTxt)
            spannableString.setSpan(RelativeSizeSpan(0.8f),
                oldTxt.indexOf("\n"),
                oldTxt.length,
                FLAG)
            tv.text = spannableString
        }

        /**
         * 设置字体颜色
         */
        fun setTextColor(tv: TextView, start: Int, end: Int) {
            val oldTxt = tv.text.toString()
            val spannableString = SpannableString(oldTxt)
            // The caller must give 0 <= start <= end <= length, or setSpan throws
            // IndexOutOfBoundsException.
            spannableString.setSpan(ForegroundColorSpan(getColor(tv.context, R.color.theme_color)),
                start,
                end,
                FLAG)
            tv.text = spannableString
        }

        /**
         * 发票文本相对大小
         */
        fun setInvoiceStyle(tv: TextView) {
            val oldTxt = tv.text.toString()
            if (!oldTxt.contains("\n")) throw IllegalArgumentException(
                "文本参数不正确(不包含特定关键字)....")
            val spannableString = SpannableString(oldTxt)
            val style1 = RelativeSizeSpan(0.8f)
            val style2 = RelativeSizeSpan(0.7f)
            // With several lines, "A\nB\nC" gives indexes 1 and 3: 0.8 on "\nB" and 0.7 on "\nC".
            // With one break both are equal, so style1 is empty and only 0.7 applies.
            val startIndex = oldTxt.indexOf("\n")
            val endIndex = oldTxt.lastIndexOf("\n")
            spannableString.setSpan(style1, startIndex, endIndex, FLAG)
            spannableString.setSpan(style2, endIndex, oldTxt.length, FLAG)
            tv.text = spannableString
        }

        /**
         * 停车时长字段特殊颜色：大小修改
         */
        fun setParkTimeColor(tv: TextView) {
            // Enlarges and colors the number before each unit. For "2天3小时15分", the spans cover "2"
            // (0..1), "3" (2..3) and "15" (5..7).
            val oldTxt = tv.text.toString()
            val ssb = SpannableString(oldTxt)
            var end = 0
            // end carries the start of the next number; it stays 0 when there is no day part.
            if (oldTxt.contains("天")) {
                end = oldTxt.indexOf("天")
                val fcs = ForegroundColorSpan(getColor(tv.context, R.color.theme_color))
                val sp = RelativeSizeSpan(1.4f)
                ssb.setSpan(fcs, 0, end, FLAG)
                ssb.setSpan(sp, 0, end, FLAG)
                // 跳过“天”字
                end += 1
            }
            var start = 0
            // The hour position comes from the first "小". Adding 2 to it skips both characters of
            // "小时".
            if (oldTxt.contains("小时")) {
                start = oldTxt.indexOf("小")
                val sp = RelativeSizeSpan(1.4f)
                val fcs = ForegroundColorSpan(getColor(tv.context, R.color.theme_color))
                ssb.setSpan(fcs, end, start, FLAG)
                ssb.setSpan(sp, end, start, FLAG)
                end = start + 2
            }
            // Minutes have no guard: the text must contain "分" after end, or setSpan gets a start
            // greater than its end, or -1, and throws.
            start = oldTxt.indexOf("分")
            val fcs = ForegroundColorSpan(getColor(tv.context, R.color.theme_color))
            val sp = RelativeSizeSpan(1.4f)
            ssb.setSpan(fcs, end, start, FLAG)
            ssb.setSpan(sp, end, start, FLAG)
            tv.text = ssb
        }

        /**
         * 停车费价格字体颜色及放大
         */
        fun setParkCostColor(tv: TextView) {
            val oldTxt = tv.text.toString()
            val ssb = SpannableString(oldTxt)
            // For "停车费\n￥12.50" the break is at 3 and "￥" at 4. Color then covers 3..end and the
            // 1.5 size covers "12.50". A missing break gives -1 and throws; a missing "￥" makes
            // the size span start at 0.
            val start = oldTxt.indexOf("\n")
            val costStart = oldTxt.indexOf("￥")
            val fcs = ForegroundColorSpan(getColor(tv.context, R.color.app_text_color))
            val sp = RelativeSizeSpan(1.5f)
            ssb.setSpan(fcs, start, oldTxt.length, FLAG)
            // Inclusive at the end, so text appended later would also be enlarged.
            ssb.setSpan(sp, costStart + 1, oldTxt.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            tv.text = ssb
        }

        /**
         * 缴费提示字段:包含特定关键字
         */
        fun setCostTipsColor(tv: TextView) {
            val oldTxt = tv.text.toString()
            val ssb = SpannableString(oldTxt)
            // For "请在15分钟内缴费" the indexes are 1 and 6, so the color covers 2..5, "15分". The
            // character right before "内" is left out.
            val start = oldTxt.indexOf("在")
            val end = oldTxt.indexOf("内")
            val fcs = ForegroundColorSpan(getColor(tv.context, R.color.app_text_color))
            ssb.setSpan(fcs, start + 1, end - 1, FLAG)
            tv.text = ssb
        }

        /**
         * 停车详情样式
         */
        fun setDetailsTv(tv: TextView, vararg texts: String) {
            var builder: SpannableStringBuilder? = null
            // Mirrors the builder's plain content so each entry's offset can be read from its
            // length before appending.
            val textString = StringBuilder()
            for (entryValue in texts) {
                val startIndex: Int
                var endIndex: Int
                val colorSpan: ForegroundColorSpan
                if (null == builder) {
                    builder = SpannableStringBuilder(entryValue)
                } else {
                    builder.append(entryValue)
                }
                // Starts at the full-width colon. For ["车牌：A1", "时长：2h"] the spans are 2..6, which
                // includes the break, and 8..11. An entry without "：" moves the start one
                // character back, and on the first entry that start is -1, which throws.
                startIndex = textString.length + entryValue.indexOf("：")
                textString.append(entryValue)
                endIndex = textString.length
                // indexOf finds the first equal entry. If the last entry repeats an earlier one,
                // it also gets a trailing break.
                if (texts.indexOf(entryValue) < texts.size - 1) {
                    builder.append("\n")
                    textString.append("\n")
                    endIndex++
                }
                colorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.app_text_color))
                builder.setSpan(colorSpan, startIndex, endIndex, FLAG)
            }
            // With no texts, builder stays null and null is assigned.
            tv.text = builder
        }

        /**
         * 部分文本自定义颜色（包含部分关键字之后）
         */
        fun sethandyText(tv: TextView, identify: String, newColor: Int) {
            val oldTxt = tv.text.toString()
            if (!oldTxt.contains(identify)) throw IllegalArgumentException(
                "文本参数不正确(不包含特定关键字)....")
            val stringBuilder = SpannableString(oldTxt)
            // Starts one character after the start of the first match. For "金额：100" with "：" only
            // "100" is colored; a longer marker keeps its tail characters.
            stringBuilder.setSpan(ForegroundColorSpan(getColor(tv.context, newColor)),
                oldTxt.indexOf(identify) + 1,
                oldTxt.length,
                FLAG)
            tv.text = stringBuilder
        }

        /**
         * 文本最后一位数字上标
         */
        fun setTextSuperscript(tv: TextView) {
            val oldTxt = tv.text.toString()
            val ssb = SpannableString(oldTxt)
            // Raises and shrinks only the last character, e.g. the "2" in "m2". Empty text gives
            // -1 and throws.
            ssb.setSpan(SuperscriptSpan(), oldTxt.length - 1, oldTxt.length, FLAG)
            val style1 = RelativeSizeSpan(0.8f)
            ssb.setSpan(style1, oldTxt.length - 1, oldTxt.length, FLAG)
            tv.text = ssb
        }
    }
}
