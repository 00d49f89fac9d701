/*
 * Binds the activity_shop_owner_auth layout to typed references: a LinearLayout root, a nested
 * LinearLayout, an ImageView and two TextViews. inflate creates the view tree and hands it to
 * bind. bind looks up edit_tv, person_top_layout, status_iv and status_tv in that order, and the
 * first one missing aborts with a NullPointerException naming it.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityShopOwnerAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTv;

  /**
   * A LinearLayout inside the root; it is bound as a container, so its own children are reached
   * through it, not through separate fields here.
   */
  @NonNull
  public final LinearLayout personTopLayout;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  /**
   * Receives only views that bind has found; the constructor does no checks of its own.
   */
  private ActivityShopOwnerAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView editTv,
      @NonNull LinearLayout personTopLayout, @NonNull ImageView statusIv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.personTopLayout = personTopLayout;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOwnerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOwnerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only shapes LayoutParams unless the flag
    // below adds the root to it.
    View root = inflater.inflate(R.layout.activity_shop_owner_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOwnerAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.person_top_layout;
      // person_top_layout must be a LinearLayout or a subclass; otherwise the generic cast throws
      // ClassCastException at this assignment.
      LinearLayout personTopLayout = rootView.findViewById(id);
      if (personTopLayout == null) {
        break missingId;
      }

      id = R.id.status_iv;
      // status_iv is checked only after the two views above were found.
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // Both the root and personTopLayout are LinearLayouts, but only the root is cast here; the
      // nested one was typed by the lookup.
      return new ActivityShopOwnerAuthBinding((LinearLayout) rootView, editTv, personTopLayout,
          statusIv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
