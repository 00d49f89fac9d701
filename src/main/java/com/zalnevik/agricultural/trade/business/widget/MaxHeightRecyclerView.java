/*
 * Caps the measured height by rewriting the height spec before RecyclerView measures, so content
 * below the cap sets the height and longer content scrolls.
 */
package com.zalnevik.agricultural.trade.business.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its items up to 300dp, then scrolls inside that height.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private final int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 300dp in pixels; at density 2 this is 600.
        maxHeight = (int) (300 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(heightSpec);
        // An UNSPECIFIED spec carries no usable size, so the cap alone applies; otherwise the
        // smaller of the parent's size and the cap, as AT_MOST so fewer items can measure shorter.
        int limit = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
