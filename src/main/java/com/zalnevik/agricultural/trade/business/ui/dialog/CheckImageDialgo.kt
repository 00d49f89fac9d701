/*
 * Image viewer dialog that pages through a list with ViewPager2 and keeps a position/total counter
 * current; unlike the other dialogs it can be dismissed by the back key or an outside tap. The
 * adapter is built in onCreate, setList fills the shared image list, and the page callback
 * rewrites the counter.
 */
package com.zalnevik.agricultural.trade.business.ui.dialog

import android.content.Context
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.L
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.adapter.AppCheckImageAdapter

class CheckImageDialgo(context: Context) : BaseDialog(context) {
    private val image = mutableListOf<Any>()
    /**
     * Assigned only in onCreate, so setList must not run before the dialog has been created by its
     * first show.
     */
    private lateinit var imageAdapter: AppCheckImageAdapter
    override fun onCreate() {
        super.onCreate()
        cancelAble = true
        outSideCancel = true
        imageAdapter = AppCheckImageAdapter()
        val vp = findViewById<ViewPager2>(R.id.check_vp)
        vp.adapter = imageAdapter
    }

    override fun viewAddListener() {
        val vp = findViewById<ViewPager2>(R.id.check_vp)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position is zero-based, so selecting the third of five pages shows 3/5.
                findViewById<TextView>(R.id.image_num_tv).text = "${position + 1}/${image.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                L.e(Config.logTag("vp2状态"), state.toString())
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                L.e(Config.logTag("vp2状态"), position.toString())
            }
        })
    }

    fun setList(list: MutableList<Int>) {
        image.clear()
        image.addAll(list)
        // The adapter is handed this same image list, which the next setList clears and refills.
        imageAdapter.setNewData(image)
        findViewById<TextView>(R.id.image_num_tv).text = "1/${image.size}"
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_check_image_layout
    }

}
