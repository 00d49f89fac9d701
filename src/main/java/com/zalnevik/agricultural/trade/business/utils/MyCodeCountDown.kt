/*
 * Counts down for sixty seconds on a verification-code button. Each tick shows the remaining
 * seconds and disables the view, and finishing restores the label, the theme colour and the
 * enabled state. The caller must call start() for anything to happen.
 */
package com.zalnevik.agricultural.trade.business.utils

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnevik.agricultural.trade.business.R

class MyCodeCountDown : CountDownTimer {

    private var tv: TextView

    // 60 秒倒计时，每秒回调一次
    constructor(tv: TextView) : super(1000L * 60, 1000L) {
        this.tv = tv
    }

    override fun onFinish() {
        tv.text = "获取验证码"
        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.theme_color))
        tv.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59,999 ms left shows as 59.
        tv.text = (millisUntilFinished / 1000).toString() + "s" + "后重新获取"
        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.hint_text_color))
        tv.isEnabled = false
    }


}
