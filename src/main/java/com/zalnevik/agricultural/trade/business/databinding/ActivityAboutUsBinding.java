/*
 * Binds the about-us layout to typed fields: inflate builds the view tree, and bind looks up each
 * of the eight required children by id in a fixed order, wrapping them with the root in one
 * immutable object. A lookup that returns null stops the walk and raises a NullPointerException
 * naming the missing resource, so a layout edit that drops or renames one of these ids fails on
 * the first bind rather than leaving a null field.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

/**
 * 关于我们页面
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root the views were found under; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView businessInformationTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView telLiftTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appNameTv,
      @NonNull TextView businessInformationTv, @NonNull ImageView logoIv,
      @NonNull TextView telLiftTv, @NonNull TextView telTv, @NonNull TextView tvPrivacy,
      @NonNull TextView userAgreementTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.businessInformationTv = businessInformationTv;
    this.logoIv = logoIv;
    this.telLiftTv = telLiftTv;
    this.telTv = telTv;
    this.tvPrivacy = tvPrivacy;
    this.userAgreementTv = userAgreementTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching: the parent still
    // supplies layout params, the attach is done by the explicit addView below, and bind therefore
    // always receives the layout root rather than the parent. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id holding the
    // one that was missing; falling through to the return means all eight were found.
    missingId: {
      id = R.id.app_name_tv;
      TextView appNameTv = (TextView) rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.business_information_tv;
      TextView businessInformationTv = (TextView) rootView.findViewById(id);
      if (businessInformationTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = (ImageView) rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.tel_lift_tv;
      TextView telLiftTv = (TextView) rootView.findViewById(id);
      if (telLiftTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = (TextView) rootView.findViewById(id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = (TextView) rootView.findViewById(id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = (TextView) rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, appNameTv,
          businessInformationTv, logoIv, telLiftTv, telTv, tvPrivacy, userAgreementTv, versionTv);
    }
    // getResourceName gives the full package:id/name form; for example, if tel_tv is absent, the
    // first four lookups succeed, the fifth breaks out, and the message ends with id/tel_tv after
    // the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
