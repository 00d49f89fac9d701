/*
 * Wraps the phone-authentication screen's layout. inflate builds the view tree from
 * R.layout.activity_authentication_phone and passes it to bind. bind finds the code field, the
 * get-code text, the next button and the older-phone text by ID and stores them in final public
 * fields. Both entry points end in the private constructor, so any returned instance holds all
 * four views and the root.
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

public final class ActivityAuthenticationPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final TextView olderPhoneTv;

  private ActivityAuthenticationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEt, @NonNull TextView getCodeTv, @NonNull Button nextBt,
      @NonNull TextView olderPhoneTv) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.nextBt = nextBt;
    this.olderPhoneTv = olderPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root from the
    // parent's layout parameters without adding it. Attaching happens separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authentication_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. When a view is absent, the break leaves id holding
    // that view's ID, and the error after the block names the first missing view in lookup order.
    missingId: {
      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.older_phone_tv;
      TextView olderPhoneTv = rootView.findViewById(id);
      if (olderPhoneTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAuthenticationPhoneBinding((ConstraintLayout) rootView, codeEt, getCodeTv,
          nextBt, olderPhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
