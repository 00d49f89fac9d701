/*
 * Holds typed references to the views of the shop phone layout under a ConstraintLayout root: an
 * EditText, two TextViews and a Button. Callers either use one of the two inflate methods, which
 * both end in bind, or call bind on a view hierarchy that already exists. bind is the only place
 * an instance is built, and it builds one only after every child is found, so each public field is
 * non-null once an instance exists.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityShopPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneLiftTv;

  @NonNull
  public final TextView phoneTipsTv;

  @NonNull
  public final Button savePhoneTv;

  private ActivityShopPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText phoneEt,
      @NonNull TextView phoneLiftTv, @NonNull TextView phoneTipsTv, @NonNull Button savePhoneTv) {
    this.rootView = rootView;
    this.phoneEt = phoneEt;
    this.phoneLiftTv = phoneLiftTv;
    this.phoneTipsTv = phoneTipsTv;
    this.savePhoneTv = savePhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters and the view is added explicitly below. A true attachToParent therefore needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_shop_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out of this block with
    // id naming the missing view. For example, if phone_et is found but phone_lift_tv is not, the
    // exception names phone_lift_tv and the later ids are never searched.
    missingId: {
      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_lift_tv;
      TextView phoneLiftTv = rootView.findViewById(R.id.phone_lift_tv);
      if (phoneLiftTv == null) {
        break missingId;
      }

      id = R.id.phone_tips_tv;
      TextView phoneTipsTv = rootView.findViewById(R.id.phone_tips_tv);
      if (phoneTipsTv == null) {
        break missingId;
      }

      id = R.id.save_phone_tv;
      Button savePhoneTv = rootView.findViewById(R.id.save_phone_tv);
      if (savePhoneTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityShopPhoneBinding((ConstraintLayout) rootView, phoneEt, phoneLiftTv,
          phoneTipsTv, savePhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
