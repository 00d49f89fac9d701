/*
 * Binds the status page layout to a Button, a TextView and a plain View, all under a
 * ConstraintLayout root. Instances come only from bind, which is reached directly or through the
 * inflate methods. bind checks the three children in a fixed order and throws on the first one
 * that is absent.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityStatusPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bankMainPageBt;

  @NonNull
  public final TextView statusTv;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast it.
   */
  @NonNull
  public final View statusView1;

  private ActivityStatusPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bankMainPageBt, @NonNull TextView statusTv, @NonNull View statusView1) {
    this.rootView = rootView;
    this.bankMainPageBt = bankMainPageBt;
    this.statusTv = statusTv;
    this.statusView1 = statusView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while false leaves
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_status_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bank_main_page_bt, status_tv, status_view_1. If two of them are
    // absent, only the earlier one is reported, because the break happens at the first null.
    missingId: {
      id = R.id.bank_main_page_bt;
      Button bankMainPageBt = rootView.findViewById(R.id.bank_main_page_bt);
      if (bankMainPageBt == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.status_view_1;
      View statusView1 = rootView.findViewById(R.id.status_view_1);
      if (statusView1 == null) {
        break missingId;
      }

      return new ActivityStatusPageBinding((ConstraintLayout) rootView, bankMainPageBt, statusTv,
          statusView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
