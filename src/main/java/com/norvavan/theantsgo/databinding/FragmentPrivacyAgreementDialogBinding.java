/*
 * Base type for the data-binding class of the fragment_privacy_agreement_dialog layout. It exposes
 * the scroll container, the cancel and confirm labels, the content text and a bindable click
 * listener. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides how setListener pushes the
 * listener onto the views.
 */
package com.norvavan.theantsgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavan.theantsgo.R;

public abstract class FragmentPrivacyAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected FragmentPrivacyAgreementDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scContent, TextView tvCancel, TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scContent = scContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  /**
   * The subclass in FragmentPrivacyAgreementDialogBindingImpl stores the listener in mListener and
   * schedules a rebind so the views pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance for it, attaching to
    // parent only when attachToParent is true.
    return ViewDataBinding.<FragmentPrivacyAgreementDialogBinding>inflateInternal(inflater, R.layout.fragment_privacy_agreement_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyAgreementDialogBinding>inflateInternal(inflater, R.layout.fragment_privacy_agreement_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAgreementDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, since the base bind chooses the binding
    // class by the layout id.
    return (FragmentPrivacyAgreementDialogBinding)bind(component, view, R.layout.fragment_privacy_agreement_dialog);
  }
}
