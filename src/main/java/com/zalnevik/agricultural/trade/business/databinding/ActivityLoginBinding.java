/*
 * Holds typed references to the login layout: its root LinearLayout plus one button, one plain
 * view, one text field and one image view. An instance comes either from inflate, which builds the
 * view tree and then hands it to bind, or from calling bind on a tree that is already inflated.
 * bind finds each child by id and builds the object only when all four are present. So no public
 * field is ever null, and callers can use them without checks.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final View loginTitleView;

  @NonNull
  public final EditText logonPhoneEt;

  @NonNull
  public final ImageView weChatLoginIv;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginBt,
      @NonNull View loginTitleView, @NonNull EditText logonPhoneEt,
      @NonNull ImageView weChatLoginIv) {
    this.rootView = rootView;
    this.loginBt = loginBt;
    this.loginTitleView = loginTitleView;
    this.logonPhoneEt = logonPhoneEt;
    this.weChatLoginIv = weChatLoginIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the layout gets no parent layout parameters and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater can use parent's layout parameters without attaching the
    // view; attaching is then done explicitly below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id of the first view that was not found. The exception below reports that id's resource
    // name, not the whole list of missing views.
    missingId: {
      id = R.id.login_bt;
      Button loginBt = rootView.findViewById(id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.login_title_view;
      View loginTitleView = rootView.findViewById(id);
      if (loginTitleView == null) {
        break missingId;
      }

      id = R.id.logon_phone_et;
      EditText logonPhoneEt = rootView.findViewById(id);
      if (logonPhoneEt == null) {
        break missingId;
      }

      id = R.id.we_chat_login_iv;
      ImageView weChatLoginIv = rootView.findViewById(id);
      if (weChatLoginIv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, loginBt, loginTitleView,
          logonPhoneEt, weChatLoginIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
