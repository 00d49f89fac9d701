/*
 * Binds the eighteen views of an order list item's bottom section to typed fields: a button, image
 * views, text views and three plain views. inflate builds the section from its layout and forwards
 * it to bind, which may also be called on an existing view. bind looks up each ID in a fixed order
 * within the root, stops at the first one not found and reports it, and otherwise hands all views
 * to the private constructor. Since bind is the only caller of that constructor, every field of an
 * instance is non-null and tied to one view tree.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

/**
 * Read-only after construction, because each field is final.
 */
public final class ItemOrderListBottomLayoutBinding implements ViewBinding {
    /**
     * Narrowed to ConstraintLayout by the cast in bind and returned as such by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button bottomBt;

    @NonNull
    public final ImageView bottomOrderNumIv;

    @NonNull
    public final TextView bottomTv1;

    @NonNull
    public final TextView checkOrderEarnTv;

    @NonNull
    public final View itemBottomView1;

    @NonNull
    public final View itemBottomView2;

    /**
     * Only three plain views are bound: itemBottomView1, itemBottomView2 and itemBottomView5. bind
     * looks up exactly these IDs and no others with that prefix.
     */
    @NonNull
    public final View itemBottomView5;

    @NonNull
    public final ImageView itemCallFjyIv;

    @NonNull
    public final ImageView itemCallPsyIv;

    @NonNull
    public final ImageView itemFjyIv;

    @NonNull
    public final TextView itemFjyTv;

    @NonNull
    public final ImageView itemPsyIv;

    @NonNull
    public final TextView itemPsyTv;

    @NonNull
    public final TextView needChangeTv;

    @NonNull
    public final TextView orderInfoTv;

    @NonNull
    public final TextView orderPriceTv;

    @NonNull
    public final TextView printOrderTv;

    @NonNull
    public final TextView tvRemark;

    /**
     * Private, so instances exist only after bind has found every view; the argument order must
     * match the order in which bind passes them.
     */
    private ItemOrderListBottomLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button bottomBt, @NonNull ImageView bottomOrderNumIv,
            @NonNull TextView bottomTv1, @NonNull TextView checkOrderEarnTv,
            @NonNull View itemBottomView1, @NonNull View itemBottomView2,
            @NonNull View itemBottomView5, @NonNull ImageView itemCallFjyIv,
            @NonNull ImageView itemCallPsyIv, @NonNull ImageView itemFjyIv,
            @NonNull TextView itemFjyTv, @NonNull ImageView itemPsyIv, @NonNull TextView itemPsyTv,
            @NonNull TextView needChangeTv, @NonNull TextView orderInfoTv,
            @NonNull TextView orderPriceTv, @NonNull TextView printOrderTv,
            @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.bottomBt = bottomBt;
        this.bottomOrderNumIv = bottomOrderNumIv;
        this.bottomTv1 = bottomTv1;
        this.checkOrderEarnTv = checkOrderEarnTv;
        this.itemBottomView1 = itemBottomView1;
        this.itemBottomView2 = itemBottomView2;
        this.itemBottomView5 = itemBottomView5;
        this.itemCallFjyIv = itemCallFjyIv;
        this.itemCallPsyIv = itemCallPsyIv;
        this.itemFjyIv = itemFjyIv;
        this.itemFjyTv = itemFjyTv;
        this.itemPsyIv = itemPsyIv;
        this.itemPsyTv = itemPsyTv;
        this.needChangeTv = needChangeTv;
        this.orderInfoTv = orderInfoTv;
        this.orderPriceTv = orderPriceTv;
        this.printOrderTv = printOrderTv;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root gets no LayoutParams from a container
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can create matching LayoutParams. Attaching is
        // left to the addView below, so the method still returns the section root.
        View root = inflater.inflate(R.layout.item_order_list_bottom_layout, parent, false);
        // parent must be non-null when this is true, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderListBottomLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so the failure path below can name the ID that came back
        // null.
        int id;
        // Breaking out of this block skips the return and falls through to the exception; no
        // further lookups run after the first miss.
        missingId: {
            id = R.id.bottom_bt;
            // The cast to Button throws ClassCastException for a non-Button widget with this ID,
            // separately from the null check.
            Button bottomBt = (Button) rootView.findViewById(id);
            if (bottomBt == null) {
                break missingId;
            }

            id = R.id.bottom_order_num_iv;
            ImageView bottomOrderNumIv = (ImageView) rootView.findViewById(id);
            if (bottomOrderNumIv == null) {
                break missingId;
            }

            id = R.id.bottom_tv_1;
            TextView bottomTv1 = (TextView) rootView.findViewById(id);
            if (bottomTv1 == null) {
                break missingId;
            }

            id = R.id.check_order_earn_tv;
            TextView checkOrderEarnTv = (TextView) rootView.findViewById(id);
            if (checkOrderEarnTv == null) {
                break missingId;
            }

            id = R.id.item_bottom_view_1;
            // Plain View lookups take no cast, so the null check is their only requirement.
            View itemBottomView1 = rootView.findViewById(id);
            if (itemBottomView1 == null) {
                break missingId;
            }

            id = R.id.item_bottom_view_2;
            View itemBottomView2 = rootView.findViewById(id);
            if (itemBottomView2 == null) {
                break missingId;
            }

            id = R.id.item_bottom_view_5;
            View itemBottomView5 = rootView.findViewById(id);
            if (itemBottomView5 == null) {
                break missingId;
            }

            id = R.id.item_call_fjy_iv;
            ImageView itemCallFjyIv = (ImageView) rootView.findViewById(id);
            if (itemCallFjyIv == null) {
                break missingId;
            }

            id = R.id.item_call_psy_iv;
            ImageView itemCallPsyIv = (ImageView) rootView.findViewById(id);
            if (itemCallPsyIv == null) {
                break missingId;
            }

            id = R.id.item_fjy_iv;
            ImageView itemFjyIv = (ImageView) rootView.findViewById(id);
            if (itemFjyIv == null) {
                break missingId;
            }

            id = R.id.item_fjy_tv;
            TextView itemFjyTv = (TextView) rootView.findViewById(id);
            if (itemFjyTv == null) {
                break missingId;
            }

            id = R.id.item_psy_iv;
            ImageView itemPsyIv = (ImageView) rootView.findViewById(id);
            if (itemPsyIv == null) {
                break missingId;
            }

            id = R.id.item_psy_tv;
            TextView itemPsyTv = (TextView) rootView.findViewById(id);
            if (itemPsyTv == null) {
                break missingId;
            }

            id = R.id.need_change_tv;
            TextView needChangeTv = (TextView) rootView.findViewById(id);
            if (needChangeTv == null) {
                break missingId;
            }

            id = R.id.order_info_tv;
            TextView orderInfoTv = (TextView) rootView.findViewById(id);
            if (orderInfoTv == null) {
                break missingId;
            }

            id = R.id.order_price_tv;
            TextView orderPriceTv = (TextView) rootView.findViewById(id);
            if (orderPriceTv == null) {
                break missingId;
            }

            id = R.id.print_order_tv;
            TextView printOrderTv = (TextView) rootView.findViewById(id);
            if (printOrderTv == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = (TextView) rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed; the root must be a ConstraintLayout
            // or this cast throws.
            return new ItemOrderListBottomLayoutBinding((ConstraintLayout) rootView, bottomBt,
                    bottomOrderNumIv, bottomTv1, checkOrderEarnTv, itemBottomView1, itemBottomView2,
                    itemBottomView5, itemCallFjyIv, itemCallPsyIv, itemFjyIv, itemFjyTv, itemPsyIv,
                    itemPsyTv, needChangeTv, orderInfoTv, orderPriceTv, printOrderTv, tvRemark);
        }
        // For example, if every lookup through print_order_tv succeeds but tv_remark is missing,
        // id holds R.id.tv_remark and the resource name ends in id/tv_remark.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that name, so it shows which layout ID is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
