/*
 * Holds a typed reference to the single RecyclerView of the activity_goods_no_classify layout,
 * together with its ConstraintLayout root. Both inflate overloads end in bind, which looks the
 * list up by id and builds the object only when the list is found, so a caller never gets a
 * binding with a null field.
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

public final class ActivityGoodsNoClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView noClassifyRv;

  private ActivityGoodsNoClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView noClassifyRv) {
    this.rootView = rootView;
    this.noClassifyRv = noClassifyRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsNoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsNoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // and addView does the attaching. A null parent with attachToParent set to true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_goods_no_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsNoClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_classify_rv;
      RecyclerView noClassifyRv = rootView.findViewById(id);
      if (noClassifyRv == null) {
        break missingId;
      }

      return new ActivityGoodsNoClassifyBinding((ConstraintLayout) rootView, noClassifyRv);
    }
    // This is reached only through the break, when id still holds the id that was not found, and
    // the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
