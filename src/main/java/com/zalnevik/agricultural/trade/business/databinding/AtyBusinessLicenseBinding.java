/*
 * Inflates or wraps the aty_business_license layout and exposes each of its id-bearing views as a
 * typed final field, so callers never search the tree themselves. Both inflate overloads end in
 * bind. bind looks up every required id under the given root in one fixed order and stops at the
 * first one that is absent. On success, the private constructor receives all the found views at
 * once. On failure, the resource name of the missing id is put into a NullPointerException. A
 * binding holds only view references, and every field points into the single tree returned by
 * getRoot.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

/**
 * Instances come only from bind, because the constructor is private. Once built, every field is
 * final and non-null, so a holder can read the views without checks for as long as it keeps the
 * tree.
 */
public final class AtyBusinessLicenseBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts it to LinearLayout, so a layout whose root is another kind
   * of view cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView busCheckExampleTv1;

  @NonNull
  public final TextView busCheckExampleTv2;

  @NonNull
  public final ImageView busIv1;

  @NonNull
  public final ImageView busIv2;

  @NonNull
  public final Button busLastBt;

  @NonNull
  public final RadioGroup busRg;

  @NonNull
  public final RadioGroup busRg2;

  @NonNull
  public final TextView busTv1;

  @NonNull
  public final TextView busTv10;

  @NonNull
  public final TextView busTv11;

  @NonNull
  public final TextView busTv12;

  @NonNull
  public final TextView busTv13;

  @NonNull
  public final TextView busTv14;

  @NonNull
  public final TextView busTv15;

  @NonNull
  public final TextView busTv16;

  @NonNull
  public final TextView busTv2;

  @NonNull
  public final TextView busTv3;

  @NonNull
  public final TextView busTv4;

  @NonNull
  public final TextView busTv5;

  @NonNull
  public final TextView busTv6;

  @NonNull
  public final TextView busTv7;

  @NonNull
  public final TextView busTv8;

  @NonNull
  public final TextView busTv9;

  @NonNull
  public final TextView busTypeTv;

  @NonNull
  public final View busView1;

  @NonNull
  public final View busView10;

  @NonNull
  public final View busView11;

  @NonNull
  public final View busView2;

  @NonNull
  public final View busView3;

  @NonNull
  public final View busView4;

  @NonNull
  public final View busView5;

  @NonNull
  public final View busView6;

  @NonNull
  public final View busView7;

  @NonNull
  public final View busView8;

  @NonNull
  public final View busView9;

  /**
   * Holds the same object as rootView. bind assigns it from the cast root rather than from a
   * lookup, so changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout businessLicenseLayout;

  /**
   * Declared as TextView even though its name ends in Et, so EditText methods need a cast. The
   * same holds for endDateEt2.
   */
  @NonNull
  public final TextView endDateEt;

  @NonNull
  public final TextView endDateEt2;

  @NonNull
  public final EditText licenseLegalPersonEt;

  @NonNull
  public final EditText licenseNumberEt;

  @NonNull
  public final EditText licenseTitleEt;

  /**
   * These radio buttons are found by their own ids anywhere under the root. The binding itself
   * does not link them to busRg or busRg2.
   */
  @NonNull
  public final RadioButton longTermEffectiveRb1;

  @NonNull
  public final RadioButton longTermEffectiveRb2;

  @NonNull
  public final RadioButton periodOfValidityRb1;

  @NonNull
  public final RadioButton periodOfValidityRb2;

  @NonNull
  public final EditText permitLegalPersonEt;

  @NonNull
  public final EditText permitNumberEt;

  @NonNull
  public final EditText permitTitleEt;

  @NonNull
  public final Button saveBusNextBt;

  /**
   * Only stores the references handed in by bind and does no lookups or checks of its own, relying
   * on bind to have rejected any null. The argument order must match the call in bind exactly,
   * because many parameters share a type and a swap would still compile.
   */
  private AtyBusinessLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView busCheckExampleTv1,
      @NonNull TextView busCheckExampleTv2, @NonNull ImageView busIv1, @NonNull ImageView busIv2,
      @NonNull Button busLastBt, @NonNull RadioGroup busRg, @NonNull RadioGroup busRg2,
      @NonNull TextView busTv1, @NonNull TextView busTv10, @NonNull TextView busTv11,
      @NonNull TextView busTv12, @NonNull TextView busTv13, @NonNull TextView busTv14,
      @NonNull TextView busTv15, @NonNull TextView busTv16, @NonNull TextView busTv2,
      @NonNull TextView busTv3, @NonNull TextView busTv4, @NonNull TextView busTv5,
      @NonNull TextView busTv6, @NonNull TextView busTv7, @NonNull TextView busTv8,
      @NonNull TextView busTv9, @NonNull TextView busTypeTv, @NonNull View busView1,
      @NonNull View busView10, @NonNull View busView11, @NonNull View busView2,
      @NonNull View busView3, @NonNull View busView4, @NonNull View busView5, @NonNull View busView6,
      @NonNull View busView7, @NonNull View busView8, @NonNull View busView9,
      @NonNull LinearLayout businessLicenseLayout, @NonNull TextView endDateEt,
      @NonNull TextView endDateEt2, @NonNull EditText licenseLegalPersonEt,
      @NonNull EditText licenseNumberEt, @NonNull EditText licenseTitleEt,
      @NonNull RadioButton longTermEffectiveRb1, @NonNull RadioButton longTermEffectiveRb2,
      @NonNull RadioButton periodOfValidityRb1, @NonNull RadioButton periodOfValidityRb2,
      @NonNull EditText permitLegalPersonEt, @NonNull EditText permitNumberEt,
      @NonNull EditText permitTitleEt, @NonNull Button saveBusNextBt) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.busCheckExampleTv1 = busCheckExampleTv1;
    this.busCheckExampleTv2 = busCheckExampleTv2;
    this.busIv1 = busIv1;
    this.busIv2 = busIv2;
    this.busLastBt = busLastBt;
    this.busRg = busRg;
    this.busRg2 = busRg2;
    this.busTv1 = busTv1;
    this.busTv10 = busTv10;
    this.busTv11 = busTv11;
    this.busTv12 = busTv12;
    this.busTv13 = busTv13;
    this.busTv14 = busTv14;
    this.busTv15 = busTv15;
    this.busTv16 = busTv16;
    this.busTv2 = busTv2;
    this.busTv3 = busTv3;
    this.busTv4 = busTv4;
    this.busTv5 = busTv5;
    this.busTv6 = busTv6;
    this.busTv7 = busTv7;
    this.busTv8 = busTv8;
    this.busTv9 = busTv9;
    this.busTypeTv = busTypeTv;
    this.busView1 = busView1;
    this.busView10 = busView10;
    this.busView11 = busView11;
    this.busView2 = busView2;
    this.busView3 = busView3;
    this.busView4 = busView4;
    this.busView5 = busView5;
    this.busView6 = busView6;
    this.busView7 = busView7;
    this.busView8 = busView8;
    this.busView9 = busView9;
    this.businessLicenseLayout = businessLicenseLayout;
    this.endDateEt = endDateEt;
    this.endDateEt2 = endDateEt2;
    this.licenseLegalPersonEt = licenseLegalPersonEt;
    this.licenseNumberEt = licenseNumberEt;
    this.licenseTitleEt = licenseTitleEt;
    this.longTermEffectiveRb1 = longTermEffectiveRb1;
    this.longTermEffectiveRb2 = longTermEffectiveRb2;
    this.periodOfValidityRb1 = periodOfValidityRb1;
    this.periodOfValidityRb2 = periodOfValidityRb2;
    this.permitLegalPersonEt = permitLegalPersonEt;
    this.permitNumberEt = permitNumberEt;
    this.permitTitleEt = permitTitleEt;
    this.saveBusNextBt = saveBusNextBt;
  }

  /**
   * Returns LinearLayout rather than plain View, so callers get LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout params
   * from a parent, and the caller must place it in a view hierarchy itself.
   */
  @NonNull
  public static AtyBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. Passing attachToParent as true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static AtyBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment
    // stays false here. Inflating with attachment would return the parent instead of the new root,
    // and bind would then be handed the wrong view to scan.
    View root = inflater.inflate(R.layout.aty_business_license, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, keeping the layout params created during
      // inflation.
      parent.addView(root);
    }
    // Every path, attached or not, goes through bind, so a layout missing a required id fails here
    // with the same exception.
    return bind(root);
  }

  /**
   * Can also wrap a tree that was inflated elsewhere. The tree must contain every id below and its
   * root must be a LinearLayout. Each field is resolved with findViewById on rootView, which
   * searches the root and all of its descendants.
   */
  @NonNull
  public static AtyBusinessLicenseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup either succeeds or leaves this block at once. The return at the end of the block
    // is the only way to skip the error code after it, and a break is the only way to reach that
    // code.
    missingId: {
      // Example: if bottom_layout is absent, id is left as R.id.bottom_layout, the break fires,
      // and no later lookup runs.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bus_check_example_tv1;
      TextView busCheckExampleTv1 = rootView.findViewById(id);
      if (busCheckExampleTv1 == null) {
        break missingId;
      }

      id = R.id.bus_check_example_tv2;
      TextView busCheckExampleTv2 = rootView.findViewById(id);
      if (busCheckExampleTv2 == null) {
        break missingId;
      }

      id = R.id.bus_iv1;
      ImageView busIv1 = rootView.findViewById(id);
      if (busIv1 == null) {
        break missingId;
      }

      id = R.id.bus_iv2;
      ImageView busIv2 = rootView.findViewById(id);
      if (busIv2 == null) {
        break missingId;
      }

      id = R.id.bus_last_bt;
      Button busLastBt = rootView.findViewById(id);
      if (busLastBt == null) {
        break missingId;
      }

      id = R.id.bus_rg;
      RadioGroup busRg = rootView.findViewById(id);
      if (busRg == null) {
        break missingId;
      }

      id = R.id.bus_rg2;
      RadioGroup busRg2 = rootView.findViewById(id);
      if (busRg2 == null) {
        break missingId;
      }

      // Lookups run in the written order, which places bus_tv10 through bus_tv16 before bus_tv2.
      // When several views are missing, only the first in this sequence is reported. For example,
      // with bus_tv12 and bus_tv3 both absent, the message names bus_tv12.
      id = R.id.bus_tv1;
      TextView busTv1 = rootView.findViewById(id);
      if (busTv1 == null) {
        break missingId;
      }

      id = R.id.bus_tv10;
      TextView busTv10 = rootView.findViewById(id);
      if (busTv10 == null) {
        break missingId;
      }

      id = R.id.bus_tv11;
      TextView busTv11 = rootView.findViewById(id);
      if (busTv11 == null) {
        break missingId;
      }

      id = R.id.bus_tv12;
      TextView busTv12 = rootView.findViewById(id);
      if (busTv12 == null) {
        break missingId;
      }

      id = R.id.bus_tv13;
      TextView busTv13 = rootView.findViewById(id);
      if (busTv13 == null) {
        break missingId;
      }

      id = R.id.bus_tv14;
      TextView busTv14 = rootView.findViewById(id);
      if (busTv14 == null) {
        break missingId;
      }

      id = R.id.bus_tv15;
      TextView busTv15 = rootView.findViewById(id);
      if (busTv15 == null) {
        break missingId;
      }

      id = R.id.bus_tv16;
      TextView busTv16 = rootView.findViewById(id);
      if (busTv16 == null) {
        break missingId;
      }

      id = R.id.bus_tv2;
      TextView busTv2 = rootView.findViewById(id);
      if (busTv2 == null) {
        break missingId;
      }

      id = R.id.bus_tv3;
      TextView busTv3 = rootView.findViewById(id);
      if (busTv3 == null) {
        break missingId;
      }

      id = R.id.bus_tv4;
      TextView busTv4 = rootView.findViewById(id);
      if (busTv4 == null) {
        break missingId;
      }

      id = R.id.bus_tv5;
      TextView busTv5 = rootView.findViewById(id);
      if (busTv5 == null) {
        break missingId;
      }

      id = R.id.bus_tv6;
      TextView busTv6 = rootView.findViewById(id);
      if (busTv6 == null) {
        break missingId;
      }

      id = R.id.bus_tv7;
      TextView busTv7 = rootView.findViewById(id);
      if (busTv7 == null) {
        break missingId;
      }

      id = R.id.bus_tv8;
      TextView busTv8 = rootView.findViewById(id);
      if (busTv8 == null) {
        break missingId;
      }

      id = R.id.bus_tv9;
      TextView busTv9 = rootView.findViewById(id);
      if (busTv9 == null) {
        break missingId;
      }

      id = R.id.bus_type_tv;
      TextView busTypeTv = rootView.findViewById(id);
      if (busTypeTv == null) {
        break missingId;
      }

      // The bus_view ids carry an underscore before the number, unlike the bus_tv ids. They are
      // likewise checked in the order 1, 10, 11, then 2 to 9.
      id = R.id.bus_view_1;
      View busView1 = rootView.findViewById(id);
      if (busView1 == null) {
        break missingId;
      }

      id = R.id.bus_view_10;
      View busView10 = rootView.findViewById(id);
      if (busView10 == null) {
        break missingId;
      }

      id = R.id.bus_view_11;
      View busView11 = rootView.findViewById(id);
      if (busView11 == null) {
        break missingId;
      }

      id = R.id.bus_view_2;
      View busView2 = rootView.findViewById(id);
      if (busView2 == null) {
        break missingId;
      }

      id = R.id.bus_view_3;
      View busView3 = rootView.findViewById(id);
      if (busView3 == null) {
        break missingId;
      }

      id = R.id.bus_view_4;
      View busView4 = rootView.findViewById(id);
      if (busView4 == null) {
        break missingId;
      }

      id = R.id.bus_view_5;
      View busView5 = rootView.findViewById(id);
      if (busView5 == null) {
        break missingId;
      }

      id = R.id.bus_view_6;
      View busView6 = rootView.findViewById(id);
      if (busView6 == null) {
        break missingId;
      }

      id = R.id.bus_view_7;
      View busView7 = rootView.findViewById(id);
      if (busView7 == null) {
        break missingId;
      }

      id = R.id.bus_view_8;
      View busView8 = rootView.findViewById(id);
      if (busView8 == null) {
        break missingId;
      }

      id = R.id.bus_view_9;
      View busView9 = rootView.findViewById(id);
      if (busView9 == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused. The cast runs only after every earlier lookup has
      // succeeded. So if all of those ids are present but the root is not a LinearLayout, this
      // line throws a ClassCastException rather than the missing-id exception.
      LinearLayout businessLicenseLayout = (LinearLayout) rootView;

      // findViewById returns whatever type the assignment asks for, so a view of an unrelated type
      // under this id makes the assignment throw a ClassCastException. Any TextView subclass is
      // accepted.
      id = R.id.end_date_et;
      TextView endDateEt = rootView.findViewById(id);
      if (endDateEt == null) {
        break missingId;
      }

      id = R.id.end_date_et_2;
      TextView endDateEt2 = rootView.findViewById(id);
      if (endDateEt2 == null) {
        break missingId;
      }

      id = R.id.license_legal_person_et;
      EditText licenseLegalPersonEt = rootView.findViewById(id);
      if (licenseLegalPersonEt == null) {
        break missingId;
      }

      id = R.id.license_number_et;
      EditText licenseNumberEt = rootView.findViewById(id);
      if (licenseNumberEt == null) {
        break missingId;
      }

      id = R.id.license_title_et;
      EditText licenseTitleEt = rootView.findViewById(id);
      if (licenseTitleEt == null) {
        break missingId;
      }

      // The four radio buttons are checked one by one like every other view, so a layout that
      // drops either pair fails binding.
      id = R.id.long_term_effective_rb1;
      RadioButton longTermEffectiveRb1 = rootView.findViewById(id);
      if (longTermEffectiveRb1 == null) {
        break missingId;
      }

      id = R.id.long_term_effective_rb2;
      RadioButton longTermEffectiveRb2 = rootView.findViewById(id);
      if (longTermEffectiveRb2 == null) {
        break missingId;
      }

      id = R.id.period_of_validity_rb1;
      RadioButton periodOfValidityRb1 = rootView.findViewById(id);
      if (periodOfValidityRb1 == null) {
        break missingId;
      }

      id = R.id.period_of_validity_rb2;
      RadioButton periodOfValidityRb2 = rootView.findViewById(id);
      if (periodOfValidityRb2 == null) {
        break missingId;
      }

      id = R.id.permit_legal_person_et;
      EditText permitLegalPersonEt = rootView.findViewById(id);
      if (permitLegalPersonEt == null) {
        break missingId;
      }

      id = R.id.permit_number_et;
      EditText permitNumberEt = rootView.findViewById(id);
      if (permitNumberEt == null) {
        break missingId;
      }

      id = R.id.permit_title_et;
      EditText permitTitleEt = rootView.findViewById(id);
      if (permitTitleEt == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call only when it succeeds.
      id = R.id.save_bus_next_bt;
      Button saveBusNextBt = rootView.findViewById(id);
      if (saveBusNextBt == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as businessLicenseLayout, so both
      // fields name one object.
      return new AtyBusinessLicenseBinding((LinearLayout) rootView, bottomLayout,
          busCheckExampleTv1, busCheckExampleTv2, busIv1, busIv2, busLastBt, busRg, busRg2, busTv1,
          busTv10, busTv11, busTv12, busTv13, busTv14, busTv15, busTv16, busTv2, busTv3, busTv4,
          busTv5, busTv6, busTv7, busTv8, busTv9, busTypeTv, busView1, busView10, busView11,
          busView2, busView3, busView4, busView5, busView6, busView7, busView8, busView9,
          businessLicenseLayout, endDateEt, endDateEt2, licenseLegalPersonEt, licenseNumberEt,
          licenseTitleEt, longTermEffectiveRb1, longTermEffectiveRb2, periodOfValidityRb1,
          periodOfValidityRb2, permitLegalPersonEt, permitNumberEt, permitTitleEt, saveBusNextBt);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns that id
    // into its full package:type/entry name, and would itself throw Resources.NotFoundException
    // for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so the whole inflate or bind call fails and no partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
