/*
 * Binds the pay_dialog_layout layout, exposing four TextViews inside a root FrameLayout: one to
 * cancel and three payment choices. inflate creates the tree unattached, adds it to the parent
 * only on request, and calls bind. bind looks the four views up in a fixed order and throws on the
 * first one that is absent. The binding sets no handlers, so callers attach their own to these
 * fields.
 */
package com.norvavan.theantsgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvavan.theantsgo.R;

public final class PayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelPayTv;

  @NonNull
  public final TextView payByAliTv;

  @NonNull
  public final TextView payByBalanceTv;

  @NonNull
  public final TextView payByWechatTv;

  private PayDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelPayTv,
      @NonNull TextView payByAliTv, @NonNull TextView payByBalanceTv,
      @NonNull TextView payByWechatTv) {
    this.rootView = rootView;
    this.cancelPayTv = cancelPayTv;
    this.payByAliTv = payByAliTv;
    this.payByBalanceTv = payByBalanceTv;
    this.payByWechatTv = payByWechatTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so it happens only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pay_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each one, so a break leaves id on the
    // first missing view. For example, if pay_by_ali_tv is absent, the balance and wechat lookups
    // never run.
    missingId: {
      id = R.id.cancel_pay_tv;
      TextView cancelPayTv = rootView.findViewById(id);
      if (cancelPayTv == null) {
        break missingId;
      }

      id = R.id.pay_by_ali_tv;
      TextView payByAliTv = rootView.findViewById(id);
      if (payByAliTv == null) {
        break missingId;
      }

      id = R.id.pay_by_balance_tv;
      TextView payByBalanceTv = rootView.findViewById(id);
      if (payByBalanceTv == null) {
        break missingId;
      }

      id = R.id.pay_by_wechat_tv;
      TextView payByWechatTv = rootView.findViewById(id);
      if (payByWechatTv == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new PayDialogLayoutBinding((FrameLayout) rootView, cancelPayTv, payByAliTv,
          payByBalanceTv, payByWechatTv);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
