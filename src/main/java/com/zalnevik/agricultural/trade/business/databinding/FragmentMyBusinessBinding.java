/*
 * Wraps a LinearLayout-rooted screen and exposes twelve child views as typed fields: a
 * FrameLayout, two ImageViews and nine TextViews. inflate inflates the layout, attaches the root
 * to a parent only on request, and delegates to bind. bind looks up the twelve ids in a fixed
 * order and either constructs the binding or throws naming the first id that was absent. Because
 * the constructor is private and bind checks each lookup, every field of a returned binding is
 * non-null.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class FragmentMyBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mineTitleLayout;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final TextView myTv3;

  @NonNull
  public final TextView myTv4;

  @NonNull
  public final TextView myTv5;

  @NonNull
  public final TextView myTv6;

  @NonNull
  public final TextView myTv7;

  @NonNull
  public final TextView shopOpenCb;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final ImageView userHeaderIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  private FragmentMyBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mineTitleLayout, @NonNull ImageView msgIv, @NonNull TextView myTv3,
      @NonNull TextView myTv4, @NonNull TextView myTv5, @NonNull TextView myTv6,
      @NonNull TextView myTv7, @NonNull TextView shopOpenCb, @NonNull TextView tvInvite,
      @NonNull ImageView userHeaderIv, @NonNull TextView userNameTv,
      @NonNull TextView userPhoneTv) {
    this.rootView = rootView;
    this.mineTitleLayout = mineTitleLayout;
    this.msgIv = msgIv;
    this.myTv3 = myTv3;
    this.myTv4 = myTv4;
    this.myTv5 = myTv5;
    this.myTv6 = myTv6;
    this.myTv7 = myTv7;
    this.shopOpenCb = shopOpenCb;
    this.tvInvite = tvInvite;
    this.userHeaderIv = userHeaderIv;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mine_title_layout, msg_iv, my_tv3 through my_tv7, shop_open_cb,
    // tv_invite, user_header_iv, user_name_tv, user_phone_tv. Each sets id before searching, so a
    // break leaves id at the first missing view. If only msg_iv and user_name_tv are absent, the
    // break happens at the second lookup and msg_iv is the name reported.
    missingId: {
      id = R.id.mine_title_layout;
      FrameLayout mineTitleLayout = rootView.findViewById(id);
      if (mineTitleLayout == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.my_tv3;
      TextView myTv3 = rootView.findViewById(id);
      if (myTv3 == null) {
        break missingId;
      }

      id = R.id.my_tv4;
      TextView myTv4 = rootView.findViewById(id);
      if (myTv4 == null) {
        break missingId;
      }

      id = R.id.my_tv5;
      TextView myTv5 = rootView.findViewById(id);
      if (myTv5 == null) {
        break missingId;
      }

      id = R.id.my_tv6;
      TextView myTv6 = rootView.findViewById(id);
      if (myTv6 == null) {
        break missingId;
      }

      id = R.id.my_tv7;
      TextView myTv7 = rootView.findViewById(id);
      if (myTv7 == null) {
        break missingId;
      }

      id = R.id.shop_open_cb;
      // Looked up as a TextView, so any TextView subclass under shop_open_cb is accepted; a view
      // that is not a TextView makes this assignment throw ClassCastException.
      TextView shopOpenCb = rootView.findViewById(id);
      if (shopOpenCb == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.user_header_iv;
      ImageView userHeaderIv = rootView.findViewById(id);
      if (userHeaderIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      return new FragmentMyBusinessBinding((LinearLayout) rootView, mineTitleLayout, msgIv, myTv3,
          myTv4, myTv5, myTv6, myTv7, shopOpenCb, tvInvite, userHeaderIv, userNameTv, userPhoneTv);
    }
    // getResourceName resolves the numeric id against the root view's resources into a
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
