/*
 * Binds an order data row, made of two text views and one plain view, to typed fields. inflate
 * creates the row from its layout and hands it to bind. bind finds the three IDs in order and
 * stores them through the private constructor, so a binding exists only when all three were found.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemOrderDataLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as View, so bind skips the cast and accepts any widget with this ID.
     */
    @NonNull
    public final View orderDataView;

    @NonNull
    public final TextView orderLeftTv;

    @NonNull
    public final TextView orderRightTv;

    private ItemOrderDataLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View orderDataView,
            @NonNull TextView orderLeftTv, @NonNull TextView orderRightTv) {
        this.rootView = rootView;
        this.orderDataView = orderDataView;
        this.orderLeftTv = orderLeftTv;
        this.orderRightTv = orderRightTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false yields LayoutParams for that parent while
        // keeping the returned view as the row root. parent must be non-null when attachToParent
        // is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_order_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup jumps past the return to the exception below, carrying the last assigned
        // id. For example, if order_data_view and order_left_tv are found but order_right_tv is
        // absent, order_right_tv is reported.
        missingId: {
            id = R.id.order_data_view;
            View orderDataView = rootView.findViewById(id);
            if (orderDataView == null) {
                break missingId;
            }

            id = R.id.order_left_tv;
            TextView orderLeftTv = (TextView) rootView.findViewById(id);
            if (orderLeftTv == null) {
                break missingId;
            }

            id = R.id.order_right_tv;
            TextView orderRightTv = (TextView) rootView.findViewById(id);
            if (orderRightTv == null) {
                break missingId;
            }

            return new ItemOrderDataLayoutBinding((ConstraintLayout) rootView, orderDataView,
                    orderLeftTv, orderRightTv);
        }
        // Only reached through a break, so id always names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
