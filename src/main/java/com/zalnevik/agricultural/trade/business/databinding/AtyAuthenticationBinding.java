/*
 * Binds the views of the aty_authentication layout to typed fields, so callers reach each widget
 * without calling findViewById themselves. Callers either inflate the layout through one of the
 * inflate overloads, which ends in bind, or pass an existing view tree straight to bind. bind
 * looks up every required id in a fixed order and stops at the first one it cannot find, reporting
 * that id's resource name. Once built, the object holds only final references and never changes.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class AtyAuthenticationBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; getRoot returns it. bind casts the passed root to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout authLayout;

  @NonNull
  public final Button authSaveNextBt;

  @NonNull
  public final TextView authTv1;

  @NonNull
  public final TextView authTv2;

  @NonNull
  public final TextView authTv3;

  @NonNull
  public final TextView authTv4;

  @NonNull
  public final TextView authTv5;

  @NonNull
  public final TextView authTv6;

  @NonNull
  public final TextView authTv7;

  @NonNull
  public final TextView authTv8;

  /**
   * The six authView fields are kept as plain View, so bind does no cast for them and any widget
   * type with these ids is accepted.
   */
  @NonNull
  public final View authView1;

  @NonNull
  public final View authView2;

  @NonNull
  public final View authView3;

  @NonNull
  public final View authView4;

  @NonNull
  public final View authView5;

  @NonNull
  public final View authView6;

  @NonNull
  public final TextView backTipsTv;

  @NonNull
  public final TextView checkExampleTv;

  @NonNull
  public final TextView frontTipsTv;

  @NonNull
  public final ImageView idCardBackIv;

  @NonNull
  public final ImageView idCardFrontIv;

  @NonNull
  public final ImageView marketLogoIv;

  /**
   * marketNameTv, peopleNameTv and peopleNumTv are EditText despite the Tv suffix, so a layout
   * that swaps them to a plain TextView makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final EditText marketNameTv;

  @NonNull
  public final ImageView marketPicIv;

  @NonNull
  public final ImageView otherPicIv;

  @NonNull
  public final EditText peopleNameTv;

  @NonNull
  public final EditText peopleNumTv;

  @NonNull
  public final TextView picTipsTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AtyAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout authLayout,
      @NonNull Button authSaveNextBt, @NonNull TextView authTv1, @NonNull TextView authTv2,
      @NonNull TextView authTv3, @NonNull TextView authTv4, @NonNull TextView authTv5,
      @NonNull TextView authTv6, @NonNull TextView authTv7, @NonNull TextView authTv8,
      @NonNull View authView1, @NonNull View authView2, @NonNull View authView3,
      @NonNull View authView4, @NonNull View authView5, @NonNull View authView6,
      @NonNull TextView backTipsTv, @NonNull TextView checkExampleTv, @NonNull TextView frontTipsTv,
      @NonNull ImageView idCardBackIv, @NonNull ImageView idCardFrontIv,
      @NonNull ImageView marketLogoIv, @NonNull EditText marketNameTv,
      @NonNull ImageView marketPicIv, @NonNull ImageView otherPicIv, @NonNull EditText peopleNameTv,
      @NonNull EditText peopleNumTv, @NonNull TextView picTipsTv) {
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.authSaveNextBt = authSaveNextBt;
    this.authTv1 = authTv1;
    this.authTv2 = authTv2;
    this.authTv3 = authTv3;
    this.authTv4 = authTv4;
    this.authTv5 = authTv5;
    this.authTv6 = authTv6;
    this.authTv7 = authTv7;
    this.authTv8 = authTv8;
    this.authView1 = authView1;
    this.authView2 = authView2;
    this.authView3 = authView3;
    this.authView4 = authView4;
    this.authView5 = authView5;
    this.authView6 = authView6;
    this.backTipsTv = backTipsTv;
    this.checkExampleTv = checkExampleTv;
    this.frontTipsTv = frontTipsTv;
    this.idCardBackIv = idCardBackIv;
    this.idCardFrontIv = idCardFrontIv;
    this.marketLogoIv = marketLogoIv;
    this.marketNameTv = marketNameTv;
    this.marketPicIv = marketPicIv;
    this.otherPicIv = otherPicIv;
    this.peopleNameTv = peopleNameTv;
    this.peopleNumTv = peopleNumTv;
    this.picTipsTv = picTipsTv;
  }

  /**
   * Satisfies ViewBinding, letting callers treat this binding like any other when they need the
   * root to set as content or to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the layout's root layout params are
   * inflated without a parent to resolve them against.
   */
  @NonNull
  public static AtyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the root view
    // itself, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.aty_authentication, parent, false);
    // When attachToParent is true, parent must be non-null here, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAuthenticationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each break leaves this labeled block early and skips the return, falling through to the
    // exception below; reaching the return means every lookup found its view.
    missingId: {
      LinearLayout authLayout = (LinearLayout) rootView;

      // Lookups run in this fixed order, so when several ids are missing only the first one in
      // this order is reported.
      id = R.id.auth_save_next_bt;
      // findViewById searches the whole subtree under rootView, so a matching view nested at any
      // depth is found, and the first match wins if an id appears twice.
      Button authSaveNextBt = (Button) rootView.findViewById(id);
      if (authSaveNextBt == null) {
        break missingId;
      }

      id = R.id.auth_tv1;
      TextView authTv1 = (TextView) rootView.findViewById(id);
      if (authTv1 == null) {
        break missingId;
      }

      id = R.id.auth_tv2;
      TextView authTv2 = (TextView) rootView.findViewById(id);
      if (authTv2 == null) {
        break missingId;
      }

      id = R.id.auth_tv3;
      TextView authTv3 = (TextView) rootView.findViewById(id);
      if (authTv3 == null) {
        break missingId;
      }

      id = R.id.auth_tv4;
      TextView authTv4 = (TextView) rootView.findViewById(id);
      if (authTv4 == null) {
        break missingId;
      }

      id = R.id.auth_tv5;
      TextView authTv5 = (TextView) rootView.findViewById(id);
      if (authTv5 == null) {
        break missingId;
      }

      id = R.id.auth_tv6;
      TextView authTv6 = (TextView) rootView.findViewById(id);
      if (authTv6 == null) {
        break missingId;
      }

      id = R.id.auth_tv7;
      TextView authTv7 = (TextView) rootView.findViewById(id);
      if (authTv7 == null) {
        break missingId;
      }

      id = R.id.auth_tv8;
      TextView authTv8 = (TextView) rootView.findViewById(id);
      if (authTv8 == null) {
        break missingId;
      }

      // The view ids here use underscores before the digit (auth_view_1) while the text ids do not
      // (auth_tv1), so renaming either set in the layout must keep these constants in step.
      id = R.id.auth_view_1;
      View authView1 = rootView.findViewById(id);
      if (authView1 == null) {
        break missingId;
      }

      id = R.id.auth_view_2;
      View authView2 = rootView.findViewById(id);
      if (authView2 == null) {
        break missingId;
      }

      id = R.id.auth_view_3;
      View authView3 = rootView.findViewById(id);
      if (authView3 == null) {
        break missingId;
      }

      id = R.id.auth_view_4;
      View authView4 = rootView.findViewById(id);
      if (authView4 == null) {
        break missingId;
      }

      id = R.id.auth_view_5;
      View authView5 = rootView.findViewById(id);
      if (authView5 == null) {
        break missingId;
      }

      id = R.id.auth_view_6;
      View authView6 = rootView.findViewById(id);
      if (authView6 == null) {
        break missingId;
      }

      id = R.id.back_tips_tv;
      TextView backTipsTv = (TextView) rootView.findViewById(id);
      if (backTipsTv == null) {
        break missingId;
      }

      id = R.id.check_example_tv;
      TextView checkExampleTv = (TextView) rootView.findViewById(id);
      if (checkExampleTv == null) {
        break missingId;
      }

      id = R.id.front_tips_tv;
      TextView frontTipsTv = (TextView) rootView.findViewById(id);
      if (frontTipsTv == null) {
        break missingId;
      }

      id = R.id.id_card_back_iv;
      ImageView idCardBackIv = (ImageView) rootView.findViewById(id);
      if (idCardBackIv == null) {
        break missingId;
      }

      id = R.id.id_card_front_iv;
      ImageView idCardFrontIv = (ImageView) rootView.findViewById(id);
      if (idCardFrontIv == null) {
        break missingId;
      }

      id = R.id.market_logo_iv;
      ImageView marketLogoIv = (ImageView) rootView.findViewById(id);
      if (marketLogoIv == null) {
        break missingId;
      }

      // A view with this id that is not an EditText throws ClassCastException at the cast before
      // the null check can run.
      id = R.id.market_name_tv;
      EditText marketNameTv = (EditText) rootView.findViewById(id);
      if (marketNameTv == null) {
        break missingId;
      }

      id = R.id.market_pic_iv;
      ImageView marketPicIv = (ImageView) rootView.findViewById(id);
      if (marketPicIv == null) {
        break missingId;
      }

      id = R.id.other_pic_iv;
      ImageView otherPicIv = (ImageView) rootView.findViewById(id);
      if (otherPicIv == null) {
        break missingId;
      }

      id = R.id.people_name_tv;
      EditText peopleNameTv = (EditText) rootView.findViewById(id);
      if (peopleNameTv == null) {
        break missingId;
      }

      id = R.id.people_num_tv;
      EditText peopleNumTv = (EditText) rootView.findViewById(id);
      if (peopleNumTv == null) {
        break missingId;
      }

      id = R.id.pic_tips_tv;
      TextView picTipsTv = (TextView) rootView.findViewById(id);
      if (picTipsTv == null) {
        break missingId;
      }

      // Passes rootView cast again as the root, while authLayout carries the same object, so both
      // fields point to one view.
      return new AtyAuthenticationBinding((LinearLayout) rootView, authLayout, authSaveNextBt,
          authTv1, authTv2, authTv3, authTv4, authTv5, authTv6, authTv7, authTv8, authView1,
          authView2, authView3, authView4, authView5, authView6, backTipsTv, checkExampleTv,
          frontTipsTv, idCardBackIv, idCardFrontIv, marketLogoIv, marketNameTv, marketPicIv,
          otherPicIv, peopleNameTv, peopleNumTv, picTipsTv);
    }
    // id still holds the last constant assigned before the break. For example, if back_tips_tv is
    // absent, every lookup up to frontTipsTv's predecessor succeeded, id equals R.id.back_tips_tv,
    // and getResourceName returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a partial binding, so every public
    // field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
