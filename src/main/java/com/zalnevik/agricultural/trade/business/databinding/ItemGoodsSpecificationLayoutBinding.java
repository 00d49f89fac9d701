/*
 * Wraps one inflated specification-item layout and exposes its nineteen child views as typed
 * fields, so callers skip repeated lookups. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. bind resolves every view in a fixed order and hands them
 * to the private constructor. Since bind is the only caller of that constructor, every instance
 * holds non-null references to all views and no other state. A layout without one of the expected
 * IDs fails when it is bound, not when the view is first used.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemGoodsSpecificationLayoutBinding implements ViewBinding {
    /**
     * Kept as ConstraintLayout because bind casts the root to that type, and getRoot returns it
     * with that narrower type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allInventoryTv;

    @NonNull
    public final TextView deleteThisItemTv;

    @NonNull
    public final TextView inventoryTv;

    @NonNull
    public final TextView itemTv1;

    @NonNull
    public final TextView itemTv2;

    @NonNull
    public final TextView itemTv3;

    /**
     * Typed as plain View, so bind does no cast for it and accepts any widget carrying this ID;
     * the same holds for itemView2 through itemView5.
     */
    @NonNull
    public final View itemView1;

    @NonNull
    public final View itemView2;

    @NonNull
    public final View itemView3;

    @NonNull
    public final View itemView4;

    @NonNull
    public final View itemView5;

    @NonNull
    public final TextView nameLeftTv;

    @NonNull
    public final TextView priceLeftTv;

    @NonNull
    public final TextView priceUnitTv;

    @NonNull
    public final ImageView putAllOpenIv;

    @NonNull
    public final TextView putAllTv;

    @NonNull
    public final TextView putNullTv;

    @NonNull
    public final TextView specificationNameTv;

    @NonNull
    public final TextView specificationPriceTv;

    /**
     * Private, so bind is the only way to build an instance, which is what makes the NonNull
     * annotations on the public fields hold.
     */
    private ItemGoodsSpecificationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView allInventoryTv, @NonNull TextView deleteThisItemTv,
            @NonNull TextView inventoryTv, @NonNull TextView itemTv1, @NonNull TextView itemTv2,
            @NonNull TextView itemTv3, @NonNull View itemView1, @NonNull View itemView2,
            @NonNull View itemView3, @NonNull View itemView4, @NonNull View itemView5,
            @NonNull TextView nameLeftTv, @NonNull TextView priceLeftTv,
            @NonNull TextView priceUnitTv, @NonNull ImageView putAllOpenIv,
            @NonNull TextView putAllTv, @NonNull TextView putNullTv,
            @NonNull TextView specificationNameTv, @NonNull TextView specificationPriceTv) {
        this.rootView = rootView;
        this.allInventoryTv = allInventoryTv;
        this.deleteThisItemTv = deleteThisItemTv;
        this.inventoryTv = inventoryTv;
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
        this.itemTv3 = itemTv3;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.itemView4 = itemView4;
        this.itemView5 = itemView5;
        this.nameLeftTv = nameLeftTv;
        this.priceLeftTv = priceLeftTv;
        this.priceUnitTv = priceUnitTv;
        this.putAllOpenIv = putAllOpenIv;
        this.putAllTv = putAllTv;
        this.putNullTv = putNullTv;
        this.specificationNameTv = specificationNameTv;
        this.specificationPriceTv = specificationPriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from the root's
     * layout_ attributes, and the root stays detached for the caller to place.
     */
    @NonNull
    public static ItemGoodsSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root gets LayoutParams of that parent's type; attaching is
        // done by hand below, so the binding wraps the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_goods_specification_layout, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout, and each ID below must resolve
     * within its subtree.
     */
    @NonNull
    public static ItemGoodsSpecificationLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails, it still names the ID that was not
        // found.
        int id;
        // Any null lookup breaks out of this labeled block and skips the return; lookups stop at
        // the first missing ID, so only one is reported even when several are absent.
        missingId: {
            id = R.id.all_inventory_tv;
            // findViewById searches rootView and its descendants; this cast throws
            // ClassCastException if the ID belongs to a widget that is not a TextView, which the
            // null check does not cover.
            TextView allInventoryTv = (TextView) rootView.findViewById(id);
            if (allInventoryTv == null) {
                break missingId;
            }

            id = R.id.delete_this_item_tv;
            TextView deleteThisItemTv = (TextView) rootView.findViewById(id);
            if (deleteThisItemTv == null) {
                break missingId;
            }

            id = R.id.inventory_tv;
            TextView inventoryTv = (TextView) rootView.findViewById(id);
            if (inventoryTv == null) {
                break missingId;
            }

            id = R.id.item_tv1;
            TextView itemTv1 = (TextView) rootView.findViewById(id);
            if (itemTv1 == null) {
                break missingId;
            }

            id = R.id.item_tv2;
            TextView itemTv2 = (TextView) rootView.findViewById(id);
            if (itemTv2 == null) {
                break missingId;
            }

            id = R.id.item_tv3;
            TextView itemTv3 = (TextView) rootView.findViewById(id);
            if (itemTv3 == null) {
                break missingId;
            }

            id = R.id.item_view1;
            View itemView1 = rootView.findViewById(id);
            if (itemView1 == null) {
                break missingId;
            }

            id = R.id.item_view2;
            View itemView2 = rootView.findViewById(id);
            if (itemView2 == null) {
                break missingId;
            }

            id = R.id.item_view3;
            View itemView3 = rootView.findViewById(id);
            if (itemView3 == null) {
                break missingId;
            }

            id = R.id.item_view4;
            View itemView4 = rootView.findViewById(id);
            if (itemView4 == null) {
                break missingId;
            }

            id = R.id.item_view5;
            View itemView5 = rootView.findViewById(id);
            if (itemView5 == null) {
                break missingId;
            }

            id = R.id.name_left_tv;
            TextView nameLeftTv = (TextView) rootView.findViewById(id);
            if (nameLeftTv == null) {
                break missingId;
            }

            id = R.id.price_left_tv;
            TextView priceLeftTv = (TextView) rootView.findViewById(id);
            if (priceLeftTv == null) {
                break missingId;
            }

            id = R.id.price_unit_tv;
            TextView priceUnitTv = (TextView) rootView.findViewById(id);
            if (priceUnitTv == null) {
                break missingId;
            }

            id = R.id.put_all_open_iv;
            ImageView putAllOpenIv = (ImageView) rootView.findViewById(id);
            if (putAllOpenIv == null) {
                break missingId;
            }

            id = R.id.put_all_tv;
            TextView putAllTv = (TextView) rootView.findViewById(id);
            if (putAllTv == null) {
                break missingId;
            }

            id = R.id.put_null_tv;
            TextView putNullTv = (TextView) rootView.findViewById(id);
            if (putNullTv == null) {
                break missingId;
            }

            id = R.id.specification_name_tv;
            TextView specificationNameTv = (TextView) rootView.findViewById(id);
            if (specificationNameTv == null) {
                break missingId;
            }

            id = R.id.specification_price_tv;
            TextView specificationPriceTv = (TextView) rootView.findViewById(id);
            if (specificationPriceTv == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ItemGoodsSpecificationLayoutBinding((ConstraintLayout) rootView,
                    allInventoryTv, deleteThisItemTv, inventoryTv, itemTv1, itemTv2, itemTv3,
                    itemView1, itemView2, itemView3, itemView4, itemView5, nameLeftTv, priceLeftTv,
                    priceUnitTv, putAllOpenIv, putAllTv, putNullTv, specificationNameTv,
                    specificationPriceTv);
        }
        // Turns the numeric ID into its resource name; for example, if the first sixteen lookups
        // succeed and put_null_tv is missing, the name ends in id/put_null_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
