/*
 * Wraps the base-info screen's layout and gives typed, non-null access to its 25 views: text
 * fields, two image views and eight plain views. inflate turns R.layout.activity_base_info into a
 * view tree and calls bind. bind looks each view up under the root in a fixed order and fails on
 * the first one that is absent. Only bind calls the private constructor, so every public field is
 * set once an instance exists.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseInfoLeftTv1;

  @NonNull
  public final TextView baseInfoLeftTv2;

  @NonNull
  public final TextView baseInfoLeftTv3;

  @NonNull
  public final TextView baseInfoLeftTv4;

  @NonNull
  public final TextView baseInfoLeftTv5;

  @NonNull
  public final TextView baseInfoLeftTv6;

  @NonNull
  public final TextView baseInfoPicTv;

  /**
   * These eight are typed only as View, so callers get just the generic View methods for them. The
   * lookup for them accepts whatever view class the layout uses under their IDs.
   */
  @NonNull
  public final View baseView1;

  @NonNull
  public final View baseView2;

  @NonNull
  public final View baseView3;

  @NonNull
  public final View baseView4;

  @NonNull
  public final View baseView5;

  @NonNull
  public final View baseView6;

  @NonNull
  public final View baseView7;

  @NonNull
  public final View baseView8;

  @NonNull
  public final TextView marketIdTv;

  @NonNull
  public final TextView marketLocTv;

  /**
   * Two of the lookups return ImageView. Both are required, just like the text fields.
   */
  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView shopAddressDetailsTv;

  @NonNull
  public final TextView shopAddressTv;

  @NonNull
  public final TextView shopDescribeTv;

  @NonNull
  public final ImageView shopLogoIv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView shopNoticeTv;

  @NonNull
  public final TextView shopPhoneTv;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded, so none
   * of the fields is ever null.
   */
  private ActivityBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseInfoLeftTv1, @NonNull TextView baseInfoLeftTv2,
      @NonNull TextView baseInfoLeftTv3, @NonNull TextView baseInfoLeftTv4,
      @NonNull TextView baseInfoLeftTv5, @NonNull TextView baseInfoLeftTv6,
      @NonNull TextView baseInfoPicTv, @NonNull View baseView1, @NonNull View baseView2,
      @NonNull View baseView3, @NonNull View baseView4, @NonNull View baseView5,
      @NonNull View baseView6, @NonNull View baseView7, @NonNull View baseView8,
      @NonNull TextView marketIdTv, @NonNull TextView marketLocTv, @NonNull ImageView rightIv,
      @NonNull TextView shopAddressDetailsTv, @NonNull TextView shopAddressTv,
      @NonNull TextView shopDescribeTv, @NonNull ImageView shopLogoIv, @NonNull TextView shopNameTv,
      @NonNull TextView shopNoticeTv, @NonNull TextView shopPhoneTv) {
    this.rootView = rootView;
    this.baseInfoLeftTv1 = baseInfoLeftTv1;
    this.baseInfoLeftTv2 = baseInfoLeftTv2;
    this.baseInfoLeftTv3 = baseInfoLeftTv3;
    this.baseInfoLeftTv4 = baseInfoLeftTv4;
    this.baseInfoLeftTv5 = baseInfoLeftTv5;
    this.baseInfoLeftTv6 = baseInfoLeftTv6;
    this.baseInfoPicTv = baseInfoPicTv;
    this.baseView1 = baseView1;
    this.baseView2 = baseView2;
    this.baseView3 = baseView3;
    this.baseView4 = baseView4;
    this.baseView5 = baseView5;
    this.baseView6 = baseView6;
    this.baseView7 = baseView7;
    this.baseView8 = baseView8;
    this.marketIdTv = marketIdTv;
    this.marketLocTv = marketLocTv;
    this.rightIv = rightIv;
    this.shopAddressDetailsTv = shopAddressDetailsTv;
    this.shopAddressTv = shopAddressTv;
    this.shopDescribeTv = shopDescribeTv;
    this.shopLogoIv = shopLogoIv;
    this.shopNameTv = shopNameTv;
    this.shopNoticeTv = shopNoticeTv;
    this.shopPhoneTv = shopPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast the root to, so it is the view to pass to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given, so the parent only supplies layout
    // parameters; the optional attach below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.activity_base_info, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it then needs a non-null parent. Without
      // the attach, the caller must add getRoot() to a container itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Reaching
    // the return at the end of the block means all 25 views were found.
    missingId: {
      id = R.id.base_info_left_tv_1;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // ID, which triggers the break.
      TextView baseInfoLeftTv1 = rootView.findViewById(id);
      if (baseInfoLeftTv1 == null) {
        break missingId;
      }

      id = R.id.base_info_left_tv_2;
      TextView baseInfoLeftTv2 = rootView.findViewById(id);
      if (baseInfoLeftTv2 == null) {
        break missingId;
      }

      id = R.id.base_info_left_tv_3;
      TextView baseInfoLeftTv3 = rootView.findViewById(id);
      if (baseInfoLeftTv3 == null) {
        break missingId;
      }

      id = R.id.base_info_left_tv_4;
      TextView baseInfoLeftTv4 = rootView.findViewById(id);
      if (baseInfoLeftTv4 == null) {
        break missingId;
      }

      id = R.id.base_info_left_tv_5;
      TextView baseInfoLeftTv5 = rootView.findViewById(id);
      if (baseInfoLeftTv5 == null) {
        break missingId;
      }

      id = R.id.base_info_left_tv_6;
      TextView baseInfoLeftTv6 = rootView.findViewById(id);
      if (baseInfoLeftTv6 == null) {
        break missingId;
      }

      id = R.id.base_info_pic_tv;
      TextView baseInfoPicTv = rootView.findViewById(id);
      if (baseInfoPicTv == null) {
        break missingId;
      }

      // Because id is reassigned before each lookup, a failure anywhere is reported correctly. For
      // example, if all lookups up to shop_logo_iv succeed but that one returns null, id still
      // equals R.id.shop_logo_iv at the break, and the message names it.
      id = R.id.base_view_1;
      View baseView1 = rootView.findViewById(id);
      if (baseView1 == null) {
        break missingId;
      }

      id = R.id.base_view_2;
      View baseView2 = rootView.findViewById(id);
      if (baseView2 == null) {
        break missingId;
      }

      id = R.id.base_view_3;
      View baseView3 = rootView.findViewById(id);
      if (baseView3 == null) {
        break missingId;
      }

      id = R.id.base_view_4;
      View baseView4 = rootView.findViewById(id);
      if (baseView4 == null) {
        break missingId;
      }

      id = R.id.base_view_5;
      View baseView5 = rootView.findViewById(id);
      if (baseView5 == null) {
        break missingId;
      }

      id = R.id.base_view_6;
      View baseView6 = rootView.findViewById(id);
      if (baseView6 == null) {
        break missingId;
      }

      id = R.id.base_view_7;
      View baseView7 = rootView.findViewById(id);
      if (baseView7 == null) {
        break missingId;
      }

      id = R.id.base_view_8;
      View baseView8 = rootView.findViewById(id);
      if (baseView8 == null) {
        break missingId;
      }

      id = R.id.market_id_tv;
      TextView marketIdTv = rootView.findViewById(id);
      if (marketIdTv == null) {
        break missingId;
      }

      id = R.id.market_loc_tv;
      TextView marketLocTv = rootView.findViewById(id);
      if (marketLocTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.shop_address_details_tv;
      TextView shopAddressDetailsTv = rootView.findViewById(id);
      if (shopAddressDetailsTv == null) {
        break missingId;
      }

      id = R.id.shop_address_tv;
      TextView shopAddressTv = rootView.findViewById(id);
      if (shopAddressTv == null) {
        break missingId;
      }

      id = R.id.shop_describe_tv;
      TextView shopDescribeTv = rootView.findViewById(id);
      if (shopDescribeTv == null) {
        break missingId;
      }

      id = R.id.shop_logo_iv;
      ImageView shopLogoIv = rootView.findViewById(id);
      if (shopLogoIv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.shop_notice_tv;
      TextView shopNoticeTv = rootView.findViewById(id);
      if (shopNoticeTv == null) {
        break missingId;
      }

      id = R.id.shop_phone_tv;
      TextView shopPhoneTv = rootView.findViewById(id);
      if (shopPhoneTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException before the binding is built.
      return new ActivityBaseInfoBinding((LinearLayout) rootView, baseInfoLeftTv1, baseInfoLeftTv2,
          baseInfoLeftTv3, baseInfoLeftTv4, baseInfoLeftTv5, baseInfoLeftTv6, baseInfoPicTv,
          baseView1, baseView2, baseView3, baseView4, baseView5, baseView6, baseView7, baseView8,
          marketIdTv, marketLocTv, rightIv, shopAddressDetailsTv, shopAddressTv, shopDescribeTv,
          shopLogoIv, shopNameTv, shopNoticeTv, shopPhoneTv);
    }
    // Converts the numeric ID into its resource name, so the message reads as a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. The message is the fixed
    // prefix joined by concat to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
