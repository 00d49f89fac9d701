/*
 * Declares setters for a verification-code input: code margin, bottom-line height and colours,
 * selected background colour and figure count. It also sets a listener that is told of each text
 * change and of completed input.
 */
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

    interface OnVerificationCodeChangedListener {

        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);

    }
}
