/*
 * Edits either the shop's short description or its notice, as chosen by the inputType extra, in
 * one text field capped at 20 characters. A TextWatcher keeps a live count and trims typing past
 * the limit. Save sends the text through UserPst's intro or notice call. A success response posts
 * an AllThingsEvent with isEditDesctibeOrNotice set and closes the screen.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

import kotlinx.android.synthetic.main.activity_describe_or_notice.*

import org.greenrobot.eventbus.EventBus

class DescribeOrNoticeAty : BaseAty() {
    private var inputText: String = ""
    /**
     * 1 selects the description; any other value selects the notice, for both the labels and the
     * save call.
     */
    private var inputType = 0

    private lateinit var userPst: UserPst

    override fun getLayoutResId(): Int {
        return R.layout.activity_describe_or_notice
    }

    override fun initialized() {
        userPst = UserPst(this)
        // With no extra, inputType defaults to 1, the description.
        inputType = intent.getIntExtra("inputType", 1)
        inputText = intent.getStringExtra("inputText") ?: ""
    }

    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        if (1 == inputType) {
            input_tip_tv.text = "简介必须小于或等于20字"
            title_center_tv.text = "店铺简介"
        } else {
            input_tip_tv.text = "公告必须小于或等于20字"
            title_center_tv.text = "店铺公告"
        }


        // Attached before the preset text is loaded, so the counter also shows the length of text
        // passed in.
        input_text_et.addTextChangedListener(object : TextWatcher {
            private var selectionStart = 0
            private var selectionEnd = 0
            private var currentText: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                currentText = s
            }

            override fun afterTextChanged(s: Editable?) {
                val num = s!!.length
                text_num_tv.text = "$num / 20"
                selectionStart = input_text_et.selectionStart
                selectionEnd = input_text_et.selectionEnd
                // When the text goes over 20, the character just before the cursor is removed.
                // Typing a 21st character at the end puts the cursor at 21 and deletes the range
                // 20 to 21, bringing the length back to 20. The old cursor position is then
                // restored.
                if (currentText!!.length > 20) {
                    s.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionEnd
                    input_text_et.text = s
                    input_text_et.setSelection(tempSelection)    //恢复光标位置

                }
            }
        })
        // An empty preset leaves the field untouched, so the counter stays at its layout text
        // until the first edit.
        if (!TextUtils.isEmpty(inputText)) {
            input_text_et.setText(inputText)
        }
        save_input_tv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (R.id.save_input_tv == v!!.id) {
            val input = input_text_et.text.toString()
            if (TextUtils.isEmpty(input)) {
                showErrorTip("请输入内容")
                return
            }
            // Empty input stops above with an error tip; otherwise the same choice made in
            // onCreate picks the request.
            if (1 == inputType) {
                userPst.intro(input)
            } else {
                userPst.notice(input)
            }

        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Either of the two save responses counts as success and closes the screen.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/material/intro")
            || requestUrl.contains("https://www.vendor-market.example/vendor/material/notice")) {
            showRightTips("提交成功")
            AllThingsEvent().apply {
                isEditDesctibeOrNotice = true
            }.let {
                EventBus.getDefault().post(it)
            }
            finish()
        }
    }
}
