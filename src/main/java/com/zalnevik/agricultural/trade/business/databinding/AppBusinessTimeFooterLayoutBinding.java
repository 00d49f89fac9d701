/*
 * Binds the time footer layout, whose LinearLayout root holds a text view and a button that are
 * found by id. Both inflate methods lead into bind, which fails with a NullPointerException naming
 * the first id it cannot find.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class AppBusinessTimeFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final Button submitTimeBt;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout submitTimeLayout;

  private AppBusinessTimeFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeTv, @NonNull Button submitTimeBt,
      @NonNull LinearLayout submitTimeLayout) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.submitTimeBt = submitTimeBt;
    this.submitTimeLayout = submitTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBusinessTimeFooterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBusinessTimeFooterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_business_time_footer_layout, parent, false);
    // The inflater never attaches the root, so attaching happens only here; a true flag with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBusinessTimeFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, so a layout missing both views reports only add_time_tv.
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = rootView.findViewById(id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.submit_time_bt;
      Button submitTimeBt = rootView.findViewById(id);
      if (submitTimeBt == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so it can never be missing; the
      // cast does require the root to be a LinearLayout.
      LinearLayout submitTimeLayout = (LinearLayout) rootView;

      return new AppBusinessTimeFooterLayoutBinding((LinearLayout) rootView, addTimeTv,
          submitTimeBt, submitTimeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
