/*
 * Binds the item_app_text_select_layout hierarchy, whose LinearLayout root holds a TextView and an
 * ImageView, and exposes both as final fields. inflate creates the view and passes it to bind.
 * bind finds each child by id and throws if either is missing, so an instance exists only when
 * both are present.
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

public final class ItemAppTextSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectTextTv;

  @NonNull
  public final ImageView textSelectedIv;

  private ItemAppTextSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectTextTv, @NonNull ImageView textSelectedIv) {
    this.rootView = rootView;
    this.selectTextTv = selectTextTv;
    this.textSelectedIv = textSelectedIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppTextSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without a container's layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppTextSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_text_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppTextSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If select_text_tv is found but
    // text_selected_iv is not, id is left at R.id.text_selected_iv for the error message.
    missingId: {
      id = R.id.select_text_tv;
      TextView selectTextTv = rootView.findViewById(id);
      if (selectTextTv == null) {
        break missingId;
      }

      id = R.id.text_selected_iv;
      ImageView textSelectedIv = rootView.findViewById(id);
      if (textSelectedIv == null) {
        break missingId;
      }

      return new ItemAppTextSelectLayoutBinding((LinearLayout) rootView, selectTextTv,
          textSelectedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
