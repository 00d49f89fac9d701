/*
 * Once started, counts down 60 seconds in one-second ticks, keeping the TextView disabled and
 * showing the seconds left, then re-enables it with the original prompt.
 */
package com.zalnevik.agricultural.trade.business.utils

import android.os.CountDownTimer
import android.widget.TextView

class VerificationCountDown(private var count_down_tv: TextView) :
    CountDownTimer(
        60 * 1000, 1000
    ) {

    override fun onTick(millisUntilFinished: Long) {
        count_down_tv.isEnabled = false
        val s = millisUntilFinished / 1000
        count_down_tv.text = s.toString() + "秒后重新获取验证码"
    }

    override fun onFinish() {
        count_down_tv.isEnabled = true
        count_down_tv.text = "获取验证码"
    }
}
