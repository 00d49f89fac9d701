/*
 * Binds the printer-settings layout: a LinearLayout root with three Buttons and a ListView.
 * inflate builds the tree and passes it to bind. bind finds all four children by id in a fixed
 * order and constructs the object only when each is present, so callers can use every field
 * without null checks. A missing child makes bind throw a NullPointerException naming the first
 * absent id.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityPrinterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotoSetting;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnTestConntect;

  @NonNull
  public final ListView lvPairedDevices;

  /**
   * Private, so instances exist only through bind, which passes the views it found in lookup
   * order.
   */
  private ActivityPrinterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGotoSetting, @NonNull Button btnPrint, @NonNull Button btnTestConntect,
      @NonNull ListView lvPairedDevices) {
    this.rootView = rootView;
    this.btnGotoSetting = btnGotoSetting;
    this.btnPrint = btnPrint;
    this.btnTestConntect = btnTestConntect;
    this.lvPairedDevices = lvPairedDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches only when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_printer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_goto_setting, btn_print, btn_test_conntect, lv_paired_devices. A break
    // leaves id at the first absent one; if btn_print is missing, the last two are never looked
    // up.
    missingId: {
      id = R.id.btn_goto_setting;
      Button btnGotoSetting = rootView.findViewById(id);
      if (btnGotoSetting == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_test_conntect;
      Button btnTestConntect = rootView.findViewById(id);
      if (btnTestConntect == null) {
        break missingId;
      }

      id = R.id.lv_paired_devices;
      ListView lvPairedDevices = rootView.findViewById(id);
      if (lvPairedDevices == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityPrinterSettingBinding((LinearLayout) rootView, btnGotoSetting, btnPrint,
          btnTestConntect, lvPairedDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
