/*
 * Binds the toast_tip_view layout, giving typed access to an icon ImageView and a message TextView
 * under a root RelativeLayout. inflate builds the tree unattached, adds it to the parent only on
 * request, and passes it to bind. bind resolves both children and throws if either is missing.
 */
package com.norvavan.theantsgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvavan.theantsgo.R;

public final class ToastTipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView tipsMsg;

  private ToastTipViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tipsIcon,
      @NonNull TextView tipsMsg) {
    this.rootView = rootView;
    this.tipsIcon = tipsIcon;
    this.tipsMsg = tipsMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here, but not together with attachToParent true, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.toast_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTipViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tips_icon is checked before tips_msg, so if both are missing the error names tips_icon.
    missingId: {
      id = R.id.tips_icon;
      ImageView tipsIcon = rootView.findViewById(id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tips_msg;
      TextView tipsMsg = rootView.findViewById(id);
      if (tipsMsg == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, and a root of another type throws
      // ClassCastException.
      return new ToastTipViewBinding((RelativeLayout) rootView, tipsIcon, tipsMsg);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
