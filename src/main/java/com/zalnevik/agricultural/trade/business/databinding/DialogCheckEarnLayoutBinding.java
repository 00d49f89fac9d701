/*
 * Binds dialog_check_earn_layout, a LinearLayout holding iKnowTv and the project's
 * MaxHeightRecyclerView, and gives callers typed access to both. Both inflate overloads and direct
 * callers end in bind, which either returns a fully populated instance or throws
 * NullPointerException naming the first absent id.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.widget.MaxHeightRecyclerView;

public final class DialogCheckEarnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iKnowTv;

  @NonNull
  public final MaxHeightRecyclerView orderDetailsRv;

  private DialogCheckEarnLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView iKnowTv,
      @NonNull MaxHeightRecyclerView orderDetailsRv) {
    this.rootView = rootView;
    this.iKnowTv = iKnowTv;
    this.orderDetailsRv = orderDetailsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckEarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the LinearLayout root that bind expects; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_earn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckEarnLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_know_tv;
      TextView iKnowTv = rootView.findViewById(id);
      if (iKnowTv == null) {
        break missingId;
      }

      id = R.id.order_details_rv;
      // findViewById is generic, so the result goes straight into a MaxHeightRecyclerView
      // variable; a view of another class under this id fails with ClassCastException at this
      // assignment.
      MaxHeightRecyclerView orderDetailsRv = rootView.findViewById(id);
      if (orderDetailsRv == null) {
        break missingId;
      }

      return new DialogCheckEarnLayoutBinding((LinearLayout) rootView, iKnowTv, orderDetailsRv);
    }
    // If i_know_tv is found but order_details_rv is not, id still holds R.id.order_details_rv here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
