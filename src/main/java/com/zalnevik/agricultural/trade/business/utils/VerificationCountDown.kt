package com.zalnevik.agricultural.trade.business.utils

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Runs 60 seconds with 1-second ticks, and only once start() is called.
 */
class VerificationCountDown(private var count_down_tv: TextView) :
    CountDownTimer(
        60 * 1000, 1000
    ) {

    override fun onTick(millisUntilFinished: Long) {
        // Set on every tick so the view stays unclickable until onFinish re-enables it.
        count_down_tv.isEnabled = false
        // Integer division truncates, so 59999 ms shows 59.
        val s = millisUntilFinished / 1000
        count_down_tv.text = s.toString() + "秒后重新获取验证码"
    }

    override fun onFinish() {
        count_down_tv.isEnabled = true
        count_down_tv.text = "获取验证码"
    }
}
