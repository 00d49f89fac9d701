package com.zalnevik.agricultural.trade.business.listener;

/**
 * [验证码接口]<br>
 */

public interface VerificationAction {

    void setVerCodeMargin(int margin);

    void setBottomLineHeight(int height);

    void setBottomNormalColor(int color);

    void setBottomSelectedColor(int color);

    void setSelectedBackgroundColor(int color);

    void setFigures(int figures);

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    /**
     * onVerCodeChanged carries the start, before and count of each edit, while onInputCompleted
     * receives only the text.
     */
    interface OnVerificationCodeChangedListener {

        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);

    }
}
