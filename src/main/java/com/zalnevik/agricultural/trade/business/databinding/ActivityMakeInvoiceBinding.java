/*
 * Binds the invoice layout: a ConstraintLayout root with a Button and a CheckBox. inflate builds
 * the tree and passes it to bind, which finds both children by id before the object is created.
 * The button and checkbox fields are therefore never null. If either child is absent, a
 * NullPointerException names the first one missing.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityMakeInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button makeInvoiceBt;

  @NonNull
  public final CheckBox makeInvoiceCb;

  /**
   * Private, so only bind can create instances, and only with views that were found.
   */
  private ActivityMakeInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button makeInvoiceBt, @NonNull CheckBox makeInvoiceCb) {
    this.rootView = rootView;
    this.makeInvoiceBt = makeInvoiceBt;
    this.makeInvoiceCb = makeInvoiceCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent only controls the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_make_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break leaves it pointing at the first missing view. If
    // make_invoice_bt is absent, make_invoice_cb is never looked up.
    missingId: {
      id = R.id.make_invoice_bt;
      Button makeInvoiceBt = rootView.findViewById(id);
      if (makeInvoiceBt == null) {
        break missingId;
      }

      id = R.id.make_invoice_cb;
      CheckBox makeInvoiceCb = rootView.findViewById(id);
      if (makeInvoiceCb == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityMakeInvoiceBinding((ConstraintLayout) rootView, makeInvoiceBt,
          makeInvoiceCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
