/*
 * Binds an order goods row, a LinearLayout root with three text views, to typed fields. Either
 * inflate overload builds the row and passes it to bind, and bind can also wrap a row inflated
 * elsewhere. bind resolves each ID in order and constructs the binding only once all three are
 * non-null.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemOrderGoodsLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it, and getRoot returns this narrower
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goodsNumTv;

    @NonNull
    public final TextView orderGoodsNameTv;

    @NonNull
    public final TextView orderGoodsPriceTv;

    private ItemOrderGoodsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView goodsNumTv, @NonNull TextView orderGoodsNameTv,
            @NonNull TextView orderGoodsPriceTv) {
        this.rootView = rootView;
        this.goodsNumTv = goodsNumTv;
        this.orderGoodsNameTv = orderGoodsNameTv;
        this.orderGoodsPriceTv = orderGoodsPriceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams here, and the view
        // is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderGoodsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first null; for example, a missing
        // goods_num_tv is reported even if the other two IDs are also absent.
        missingId: {
            id = R.id.goods_num_tv;
            TextView goodsNumTv = (TextView) rootView.findViewById(id);
            if (goodsNumTv == null) {
                break missingId;
            }

            id = R.id.order_goods_name_tv;
            TextView orderGoodsNameTv = (TextView) rootView.findViewById(id);
            if (orderGoodsNameTv == null) {
                break missingId;
            }

            id = R.id.order_goods_price_tv;
            TextView orderGoodsPriceTv = (TextView) rootView.findViewById(id);
            if (orderGoodsPriceTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, before any binding is
            // returned.
            return new ItemOrderGoodsLayoutBinding((LinearLayout) rootView, goodsNumTv,
                    orderGoodsNameTv, orderGoodsPriceTv);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
