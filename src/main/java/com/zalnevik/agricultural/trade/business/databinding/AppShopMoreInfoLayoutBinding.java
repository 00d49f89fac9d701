/*
 * Binds the shop details form layout, a ConstraintLayout root with twenty-two children: three
 * EditText fields, text labels, a location image and a series of plain views. Callers get an
 * instance from inflate, which builds the layout and may attach it to a parent, or by calling bind
 * on an existing root. bind resolves the children in declaration order and builds the binding only
 * after all of them are found. The first absent id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class AppShopMoreInfoLayoutBinding implements ViewBinding {
  /**
   * Private; outside code reaches it only through getRoot, which is typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of the three fields typed EditText; the others are proofReasonEt and shopNameEt2, so only
   * these three expose EditText methods.
   */
  @NonNull
  public final EditText marketAddressDetailsEt;

  /**
   * Typed TextView, so code using this field sees only TextView methods; the lookup would also
   * accept an EditText, since EditText extends TextView.
   */
  @NonNull
  public final TextView marketAddressEt;

  @NonNull
  public final ImageView marketLocIv;

  @NonNull
  public final TextView marketNameEt;

  @NonNull
  public final TextView moreInfoLifeTv1;

  @NonNull
  public final TextView moreInfoLifeTv2;

  @NonNull
  public final TextView moreInfoLifeTv3;

  @NonNull
  public final TextView moreInfoLifeTv4;

  @NonNull
  public final TextView moreInfoLifeTv5;

  @NonNull
  public final TextView moreInfoLifeTv6;

  /**
   * moreInfoView0 through moreInfoView6 are typed as plain View, so their lookups only check that
   * each id exists, whatever view class the layout uses.
   */
  @NonNull
  public final View moreInfoView0;

  @NonNull
  public final View moreInfoView1;

  @NonNull
  public final View moreInfoView2;

  @NonNull
  public final View moreInfoView3;

  @NonNull
  public final View moreInfoView4;

  @NonNull
  public final View moreInfoView5;

  @NonNull
  public final View moreInfoView6;

  @NonNull
  public final EditText proofReasonEt;

  @NonNull
  public final TextView proofReasonTipsTv;

  @NonNull
  public final TextView shopNameEt;

  @NonNull
  public final EditText shopNameEt2;

  @NonNull
  public final TextView shopTipsTv1;

  /**
   * The argument order must match the call in bind exactly; with so many parameters of the same
   * type, a swap would still compile and would bind fields to the wrong views.
   */
  private AppShopMoreInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText marketAddressDetailsEt, @NonNull TextView marketAddressEt,
      @NonNull ImageView marketLocIv, @NonNull TextView marketNameEt,
      @NonNull TextView moreInfoLifeTv1, @NonNull TextView moreInfoLifeTv2,
      @NonNull TextView moreInfoLifeTv3, @NonNull TextView moreInfoLifeTv4,
      @NonNull TextView moreInfoLifeTv5, @NonNull TextView moreInfoLifeTv6,
      @NonNull View moreInfoView0, @NonNull View moreInfoView1, @NonNull View moreInfoView2,
      @NonNull View moreInfoView3, @NonNull View moreInfoView4, @NonNull View moreInfoView5,
      @NonNull View moreInfoView6, @NonNull EditText proofReasonEt,
      @NonNull TextView proofReasonTipsTv, @NonNull TextView shopNameEt,
      @NonNull EditText shopNameEt2, @NonNull TextView shopTipsTv1) {
    this.rootView = rootView;
    this.marketAddressDetailsEt = marketAddressDetailsEt;
    this.marketAddressEt = marketAddressEt;
    this.marketLocIv = marketLocIv;
    this.marketNameEt = marketNameEt;
    this.moreInfoLifeTv1 = moreInfoLifeTv1;
    this.moreInfoLifeTv2 = moreInfoLifeTv2;
    this.moreInfoLifeTv3 = moreInfoLifeTv3;
    this.moreInfoLifeTv4 = moreInfoLifeTv4;
    this.moreInfoLifeTv5 = moreInfoLifeTv5;
    this.moreInfoLifeTv6 = moreInfoLifeTv6;
    this.moreInfoView0 = moreInfoView0;
    this.moreInfoView1 = moreInfoView1;
    this.moreInfoView2 = moreInfoView2;
    this.moreInfoView3 = moreInfoView3;
    this.moreInfoView4 = moreInfoView4;
    this.moreInfoView5 = moreInfoView5;
    this.moreInfoView6 = moreInfoView6;
    this.proofReasonEt = proofReasonEt;
    this.proofReasonTipsTv = proofReasonTipsTv;
    this.shopNameEt = shopNameEt;
    this.shopNameEt2 = shopNameEt2;
    this.shopTipsTv1 = shopTipsTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppShopMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppShopMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build correct layout params while attachToRoot stays
    // false; adding to the parent happens only below.
    View root = inflater.inflate(R.layout.app_shop_more_info_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppShopMoreInfoLayoutBinding bind(@NonNull View rootView) {
    // After a break this holds the id that failed; for example, if more_info_view_3 is absent, the
    // message names it and views 4 to 6 are never looked up.
    int id;
    missingId: {
      id = R.id.market_address_details_et;
      EditText marketAddressDetailsEt = rootView.findViewById(id);
      if (marketAddressDetailsEt == null) {
        break missingId;
      }

      id = R.id.market_address_et;
      TextView marketAddressEt = rootView.findViewById(id);
      if (marketAddressEt == null) {
        break missingId;
      }

      id = R.id.market_loc_iv;
      ImageView marketLocIv = rootView.findViewById(id);
      if (marketLocIv == null) {
        break missingId;
      }

      id = R.id.market_name_et;
      TextView marketNameEt = rootView.findViewById(id);
      if (marketNameEt == null) {
        break missingId;
      }

      id = R.id.more_info_life_tv1;
      TextView moreInfoLifeTv1 = rootView.findViewById(id);
      if (moreInfoLifeTv1 == null) {
        break missingId;
      }

      id = R.id.more_info_life_tv2;
      TextView moreInfoLifeTv2 = rootView.findViewById(id);
      if (moreInfoLifeTv2 == null) {
        break missingId;
      }

      id = R.id.more_info_life_tv3;
      TextView moreInfoLifeTv3 = rootView.findViewById(id);
      if (moreInfoLifeTv3 == null) {
        break missingId;
      }

      id = R.id.more_info_life_tv4;
      TextView moreInfoLifeTv4 = rootView.findViewById(id);
      if (moreInfoLifeTv4 == null) {
        break missingId;
      }

      id = R.id.more_info_life_tv5;
      TextView moreInfoLifeTv5 = rootView.findViewById(id);
      if (moreInfoLifeTv5 == null) {
        break missingId;
      }

      id = R.id.more_info_life_tv6;
      TextView moreInfoLifeTv6 = rootView.findViewById(id);
      if (moreInfoLifeTv6 == null) {
        break missingId;
      }

      id = R.id.more_info_view_0;
      View moreInfoView0 = rootView.findViewById(id);
      if (moreInfoView0 == null) {
        break missingId;
      }

      id = R.id.more_info_view_1;
      View moreInfoView1 = rootView.findViewById(id);
      if (moreInfoView1 == null) {
        break missingId;
      }

      id = R.id.more_info_view_2;
      View moreInfoView2 = rootView.findViewById(id);
      if (moreInfoView2 == null) {
        break missingId;
      }

      id = R.id.more_info_view_3;
      View moreInfoView3 = rootView.findViewById(id);
      if (moreInfoView3 == null) {
        break missingId;
      }

      id = R.id.more_info_view_4;
      View moreInfoView4 = rootView.findViewById(id);
      if (moreInfoView4 == null) {
        break missingId;
      }

      id = R.id.more_info_view_5;
      View moreInfoView5 = rootView.findViewById(id);
      if (moreInfoView5 == null) {
        break missingId;
      }

      id = R.id.more_info_view_6;
      View moreInfoView6 = rootView.findViewById(id);
      if (moreInfoView6 == null) {
        break missingId;
      }

      id = R.id.proof_reason_et;
      EditText proofReasonEt = rootView.findViewById(id);
      if (proofReasonEt == null) {
        break missingId;
      }

      id = R.id.proof_reason_tips_tv;
      TextView proofReasonTipsTv = rootView.findViewById(id);
      if (proofReasonTipsTv == null) {
        break missingId;
      }

      id = R.id.shop_name_et;
      // Typed TextView while shopNameEt2 is an EditText, so the two fields offer different methods
      // despite their similar names.
      TextView shopNameEt = rootView.findViewById(id);
      if (shopNameEt == null) {
        break missingId;
      }

      id = R.id.shop_name_et2;
      // shop_name_et2 is a separate id from shop_name_et, so both views must be present for
      // binding to succeed.
      EditText shopNameEt2 = rootView.findViewById(id);
      if (shopNameEt2 == null) {
        break missingId;
      }

      id = R.id.shop_tips_tv1;
      TextView shopTipsTv1 = rootView.findViewById(id);
      if (shopTipsTv1 == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the ConstraintLayout cast is the last check and throws a
      // ClassCastException for any other root type.
      return new AppShopMoreInfoLayoutBinding((ConstraintLayout) rootView, marketAddressDetailsEt,
          marketAddressEt, marketLocIv, marketNameEt, moreInfoLifeTv1, moreInfoLifeTv2,
          moreInfoLifeTv3, moreInfoLifeTv4, moreInfoLifeTv5, moreInfoLifeTv6, moreInfoView0,
          moreInfoView1, moreInfoView2, moreInfoView3, moreInfoView4, moreInfoView5, moreInfoView6,
          proofReasonEt, proofReasonTipsTv, shopNameEt, shopNameEt2, shopTipsTv1);
    }
    // Runs only after a break, building the message from the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
