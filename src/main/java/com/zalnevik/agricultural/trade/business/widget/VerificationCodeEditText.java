/*
 * Draws its own row of boxes instead of TextView's text, since onDraw never calls super: the
 * background is transparent, the cursor hidden, and the input capped at figures characters.
 * onMeasure makes the height one box width, and onDraw splits the width into figures boxes with
 * gaps, draws each typed character centred in its box and highlights the first empty box. The
 * VerificationAction setters change a field, then relayout when sizes change or redraw when only
 * colours change.
 */
package com.zalnevik.agricultural.trade.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnevik.agricultural.trade.business.listener.VerificationAction;

/**
 * Code entry: one box per figure with a bottom line, the next box to fill highlighted. Every edit
 * goes to onVerCodeChanged, and onInputCompleted gets the code once all figures are typed.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {
    /**
     * Default count; the constructor passes it to setFigures so the length limit is set from the
     * start.
     */
    private int figures = 4;
    private int verCodeMargin;
    private int bottomLineHeight;
    private int bottomNormalColor = Color.parseColor("#CACDD1");
    /**
     * Set to the text colour in the constructor unless a setter replaces it.
     */
    private int bottomSelectedColor;
    /**
     * Transparent, so by default the current box gets only its coloured line.
     */
    private int selectedBackgroundColor = Color.TRANSPARENT;
    private OnVerificationCodeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 10dp gap between boxes and a 2dp bottom line.
        verCodeMargin = (int) (10 * density);
        bottomLineHeight = (int) (2 * density);
        bottomSelectedColor = getCurrentTextColor();
        setBackgroundColor(Color.TRANSPARENT);
        // No cursor and no long-press, as the boxes replace the normal caret and selection.
        setCursorVisible(false);
        setLongClickable(false);
        // Numeric keyboard.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFigures(figures);
    }

    @Override
    public void setVerCodeMargin(int margin) {
        verCodeMargin = margin;
        requestLayout();
    }

    @Override
    public void setBottomLineHeight(int height) {
        bottomLineHeight = height;
        invalidate();
    }

    @Override
    public void setBottomNormalColor(int color) {
        bottomNormalColor = color;
        invalidate();
    }

    @Override
    public void setBottomSelectedColor(int color) {
        bottomSelectedColor = color;
        invalidate();
    }

    @Override
    public void setSelectedBackgroundColor(int color) {
        selectedBackgroundColor = color;
        invalidate();
    }

    @Override
    public void setFigures(int figures) {
        this.figures = figures;
        // Replaces all input filters with this single length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        // Box width, and so the measured height, depends on the count.
        requestLayout();
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView also calls this while it is being built, before the listener can be set.
        if (listener == null) {
            return;
        }
        listener.onVerCodeChanged(text, start, lengthBefore, lengthAfter);
        // Fires whenever a change leaves exactly figures characters, such as typing the fourth of
        // four.
        if (text.length() == figures) {
            listener.onInputCompleted(text);
        }
    }

    private float boxWidth(int width) {
        // With width 460, gap 20 and 4 figures each box is (460 - 60) / 4 = 100; the result goes
        // negative when the gaps are wider than the view.
        return (width - verCodeMargin * (figures - 1)) / (float) figures;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square boxes unless the layout fixes the height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The clamp keeps a negative box width from becoming a negative height.
            setMeasuredDimension(getMeasuredWidth(), Math.max(0, (int) boxWidth(getMeasuredWidth())));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        float box = boxWidth(getWidth());
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        // A copy of the view's paint, so size and typeface match without changing the paint
        // TextView uses.
        textPaint.set(getPaint());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres the glyphs vertically: with ascent -40, descent 10 and height 100 the baseline
        // is 50 + 15 = 65.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < figures; i++) {
            float left = i * (box + verCodeMargin);
            // The box at index length is the next to fill; when all figures are typed no box
            // matches.
            boolean selected = i == length;
            if (selected) {
                paint.setColor(selectedBackgroundColor);
                canvas.drawRect(left, 0, left + box, height, paint);
            }
            paint.setColor(selected ? bottomSelectedColor : bottomNormalColor);
            canvas.drawRect(left, height - bottomLineHeight, left + box, height, paint);
            if (i < length) {
                // Draws only character i, centred on the box's middle.
                canvas.drawText(text, i, i + 1, left + box / 2, baseline, textPaint);
            }
        }
    }
}
