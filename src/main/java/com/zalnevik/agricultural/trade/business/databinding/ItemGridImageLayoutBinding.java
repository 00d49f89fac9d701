/*
 * Binds the two image views of a grid image item to typed fields. Both inflate overloads funnel
 * into bind, which can also wrap an existing view. bind resolves both IDs in order, and the
 * private constructor stores them, so an instance always holds both views.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemGridImageLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final ImageView itemAddPic;

    private ItemGridImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteIv,
            @NonNull ImageView itemAddPic) {
        this.rootView = rootView;
        this.deleteIv = deleteIv;
        this.itemAddPic = itemAddPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching, when asked for, is done through
        // addView so the binding wraps the item root, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_grid_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridImageLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.delete_iv;
            ImageView deleteIv = (ImageView) rootView.findViewById(id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.item_add_pic;
            ImageView itemAddPic = (ImageView) rootView.findViewById(id);
            if (itemAddPic == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, so bind fails with ClassCastException if handed a
            // root of another type.
            return new ItemGridImageLayoutBinding((FrameLayout) rootView, deleteIv, itemAddPic);
        }
        // If delete_iv is found but item_add_pic is not, id still holds R.id.item_add_pic, and the
        // message names a resource ending in id/item_add_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
