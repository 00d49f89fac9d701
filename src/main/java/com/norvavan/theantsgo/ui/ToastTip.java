/*
 * Toast with a custom centred view. The constructor inflates the binding, sets the text and
 * duration, and attaches the view. makeText only wraps the constructor. setIcon and setText change
 * views inside that same toast, so they take effect on the next show.
 */
package com.norvavan.theantsgo.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.norvavan.theantsgo.databinding.ToastTipViewBinding;

/**
 * A toast in the middle of the screen with an icon above its message.
 */
public class ToastTip {
    private final Toast toast;
    private final ToastTipViewBinding binding;

    /**
     * Private, so instances come only from makeText.
     */
    private ToastTip(Context context, CharSequence text, int duration) {
        binding = ToastTipViewBinding.inflate(LayoutInflater.from(context));
        binding.tipsMsg.setText(text);
        toast = new Toast(context);
        // duration takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(binding.getRoot());
    }

    public static ToastTip makeText(Context context, CharSequence text, int duration) {
        return new ToastTip(context, text, duration);
    }

    public void show() {
        toast.show();
    }

    public void setIcon(@DrawableRes int icon) {
        // Until this is called, the icon is whatever the layout declares.
        binding.tipsIcon.setImageResource(icon);
    }

    public void setText(String text) {
        binding.tipsMsg.setText(text);
    }
}
