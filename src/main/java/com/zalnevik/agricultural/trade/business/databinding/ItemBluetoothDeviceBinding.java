/*
 * Binds the item_bluetooth_device hierarchy, whose FrameLayout root holds an AppCompatCheckBox and
 * a TextView. It exposes both as final fields once bind has found them. inflate creates the
 * hierarchy and calls bind, and bind aborts with an exception if either child is missing.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDevice;

  @NonNull
  public final TextView tvDeviceName;

  private ItemBluetoothDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbDevice, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.cbDevice = cbDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, which would return parent instead of the item root.
    // The root is added to parent separately, so bind always receives the item root itself.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_device;
      AppCompatCheckBox cbDevice = rootView.findViewById(id);
      if (cbDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast requires the root element to be a FrameLayout. If bind is called on a different
      // root type, it throws ClassCastException after both lookups succeed.
      return new ItemBluetoothDeviceBinding((FrameLayout) rootView, cbDevice, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
