/*
 * Loading dialog that inflates its binding in the constructor, so setTips works before the dialog
 * is shown. onCreate then attaches the root view with no title bar and a transparent window
 * background.
 */
package com.norvavan.theantsgo.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.norvavan.theantsgo.databinding.LoadingDialogLayoutBinding;

/**
 * Small dialog with a spinner and a tip text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    private final LoadingDialogLayoutBinding binding;

    public LoadingDialog(Context context, String tips) {
        super(context);
        binding = LoadingDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setTips(tips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // The transparent background removes the default dialog frame, so only the layout's
            // own shape shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setTips(String tips) {
        // Updates the same TextView whether the dialog is showing or not.
        binding.tvcontent.setText(tips);
    }
}
