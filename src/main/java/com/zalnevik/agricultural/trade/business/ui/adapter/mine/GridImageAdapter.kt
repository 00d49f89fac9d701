/*
 * Shows a grid of picked pictures plus a trailing "add picture" cell until maxNum pictures are
 * held. Items may be picker ImageItem objects, loaded by path, or String sources, and Glide loads
 * both as center-cropped squares of the constructor's size. The count, view type and isShowAddItem
 * decide which position is the add cell. convert then binds either the upload icon or a picture
 * with its delete control, registering child clicks for the owning screen.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.mine

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.imagepicker.bean.ImageItem
import com.zalnevik.agricultural.trade.business.R

class GridImageAdapter(private var size: Int) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_grid_image_layout) {

    var maxNum: Int = 9

    /**
     * One extra cell for "add picture" until maxNum pictures exist.
     */
    override fun getItemCount(): Int {
        // With 3 pictures and maxNum 9 the count is 4, so position 3 becomes the add cell; at 9
        // pictures the count is 9 and no add cell appears.
        return if (data.size < maxNum) {
            data.size + 1
        } else {
            data.size
        }
    }

    // 1: trailing "add picture" cell, 2: picture cell
    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            1
        } else {
            2
        }
    }

    private fun isShowAddItem(position: Int): Boolean {
        // The -1 case serves convert, which asks for the type via data.indexOf(item); an item not
        // found in data, such as the one bound at the extra position, gives -1.
        return position == data.size || -1 == position
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        helper.let {
            val picIv = it.getView<ImageView>(R.id.item_add_pic)
            val deleteIv = it.getView<ImageView>(R.id.delete_iv)
            if (1 == getItemViewType(data.indexOf(item))) {
                picIv.setImageResource(R.drawable.ic_upload_pic)
                deleteIv.visibility = View.GONE
                it.addOnClickListener(R.id.item_add_pic)
            } else {
                deleteIv.visibility = View.VISIBLE
                it.addOnClickListener(R.id.delete_iv)
                val options = RequestOptions().centerCrop()
                    .placeholder(R.color.theme_color).override(size)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                when (item) {
                    is ImageItem -> {
                        Glide.with(mContext).load(item.path).apply(options).into(picIv)

                    }

                    is String -> {
                        Glide.with(mContext).load(item).apply(options).into(picIv)
                    }

                    else -> {
                    }
                }
            }
        }
    }

}
