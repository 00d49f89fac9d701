/*
 * Binds images to rows of app_chech_image_layout in one of two modes chosen by imageType. Mode 0
 * shows drawable resource ids in a plain ImageView and hides the browse view. Any other value
 * shows string sources in a zoomable SketchImageView. Items of the other type are skipped.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import me.panpf.sketch.SketchImageView
import me.panpf.sketch.request.DisplayOptions

class AppCheckImageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.app_chech_image_layout) {

    /**
     * 0 selects resource mode. convert reads it for each row it binds.
     */
    var imageType: Int = 0


    private val displayOptions: DisplayOptions = DisplayOptions()

    /**
     * One options object is shared by every row, and the default case picture serves as both the
     * loading and the error image.
     */
    init {
        displayOptions.setErrorImage(R.drawable.ic_default_case_pic).setLoadingImage(R.drawable.ic_default_case_pic)
    }


    override fun convert(helper: BaseViewHolder, item: Any?) {
        val imageIv = helper.getView<ImageView>(R.id.image_iv)
        val browseIv = helper.getView<SketchImageView>(R.id.image_browse_iv)
        if (imageType == 0) {
            browseIv.visibility = View.GONE
            if (item is Int) {
                imageIv.setImageResource(item)
            }
        } else {
            browseIv.visibility = View.VISIBLE
            if (item is String) {
                browseIv.isZoomEnabled = true //缩放功能。
                browseIv.isClickRetryOnDisplayErrorEnabled = true
                browseIv.options = displayOptions
                browseIv.displayImage(item)
            }
        }
    }
}
