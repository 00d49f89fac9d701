/*
 * Full-screen image browser. It loads the shared image list from AppDataUtils into a ViewPager2
 * through AppCheckImageAdapter and keeps a "current/total" counter in step with the selected page.
 */
package com.zalnevik.agricultural.trade.business.ui.aty

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.L
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.adapter.AppCheckImageAdapter
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils

class ImageBrowseAty : BaseAty() {
    private val imageAdapter = AppCheckImageAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_image_browse

    override fun initialized() {
        imageAdapter.imageType = 1
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.browse_view)
        findViewById<ViewPager2>(R.id.image_browse_rv).apply {
            adapter = imageAdapter
        }
        imageAdapter.setNewData(AppDataUtils.instance.imageList)

        val textView = findViewById<TextView>(R.id.pic_num)
        // Starts at 1 because ViewPager2 opens on page 0; an empty list reads 1/0.
        textView.text = "1/"+imageAdapter.itemCount.toString()

        findViewById<ViewPager2>(R.id.image_browse_rv).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Both scroll callbacks only log the state or position.
                L.e(Config.logTag("vp2状态"), state.toString())
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                L.e(Config.logTag("vp2状态"), position.toString())
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val textView = findViewById<TextView>(R.id.pic_num)
                // Positions are zero-based, so with 5 images the second page arrives as position 1
                // and shows 2/5.
                textView.text = ((position+1).toString() + "/" + imageAdapter.itemCount)
            }

        }
        )
    }

    /**
     * Nothing is fetched; the images come from AppDataUtils.
     */
    override fun requestData() {}
}
