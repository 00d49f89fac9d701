/*
 * Wraps the billing-details layout, which exposes a single required RecyclerView under the
 * ConstraintLayout root. inflate creates the tree from R.layout.activity_billing_details and
 * passes it to bind. bind finds the list and returns the binding, or throws if the list is absent.
 * Either path yields an instance whose fields are both set.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView billDetailsRv;

  private ActivityBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView billDetailsRv) {
    this.rootView = rootView;
    this.billDetailsRv = billDetailsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout parameters. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break path can only report bill_details_rv.
    missingId: {
      id = R.id.bill_details_rv;
      RecyclerView billDetailsRv = rootView.findViewById(id);
      if (billDetailsRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBillingDetailsBinding((ConstraintLayout) rootView, billDetailsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
