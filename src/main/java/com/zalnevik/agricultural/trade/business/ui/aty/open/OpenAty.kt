/*
 * Splash screen that counts down from 3 and then opens login. A java.util.Timer task decrements
 * the time field on the timer's thread and posts each new value as an AllThingsEvent. countDown
 * receives that value on the main thread, writes it into the skip label and, once the field
 * reaches zero, starts LoginAty. Tapping the skip label takes the same route at once. finish and
 * onDestroy both cancel the timer, so no tick posts after the screen closes.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.open

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenAty : BaseAty() {

    private val timer = Timer()
    private var time = 3L
    /**
     * Runs off the main thread, so it touches no views and hands each value over through EventBus;
     * across three ticks, 3 becomes 2, then 1, then 0, and the label reads 2, 1, 0 in turn.
     */
    private val timerTask = object : TimerTask() {
        override fun run() {
            time--
            val event = AllThingsEvent()
            event.time = time
            EventBus.getDefault().post(event)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_open

    override fun initialized() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginPageSetBar()
        // The listener is this activity, so BaseAty must itself be a View.OnClickListener, and
        // clicks reach the onClick override below.
        findViewById<TextView>(R.id.skip_view).setOnClickListener(this)
        timer.schedule(timerTask, time, 1000L)
    }

    override fun requestData() {

    }

    private fun loginPageSetBar() {
        val brand = Build.BRAND
        // The brand match is exact-case, and the two branches differ only in that the second asks
        // for a dark status-bar font.
        if (brand == "Huawei" && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            ImmersionBar.with(this).titleBar(R.id.open_title_view, false).keyboardEnable(true)
                .transparentBar().navigationBarEnable(ImmersionBar.hasNavigationBar(this))
                .init()
        } else {
            ImmersionBar.with(this).titleBar(R.id.open_title_view, false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).transparentBar()
                .navigationBarEnable(ImmersionBar.hasNavigationBar(this)).init()
        }
    }

    override fun finish() {
        // Cancelling here stops ticks as soon as either the skip tap or the countdown closes the
        // splash; the later cancel in onDestroy then has no effect, and it still covers a close
        // that does not go through finish.
        timer.cancel()
        super.finish()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.skip_view -> {
                startActivity(LoginAty::class.java)
                finish()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun countDown(allThingsEvent: AllThingsEvent) {
        findViewById<TextView>(R.id.skip_view).text = "跳过${allThingsEvent.time}"
        // Tests the field, not the event's value, so any AllThingsEvent that arrives once the
        // field reaches zero also opens login; ticks queued behind a busy main thread find the
        // splash finishing and open it no second time.
        if (time <= 0L && !isFinishing) {
            startActivity(LoginAty::class.java)
            finish()
        }
    }

}
