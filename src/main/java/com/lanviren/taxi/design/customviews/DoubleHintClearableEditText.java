package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field with a second hint: besides the usual hint at the start, the second hint text is
 * drawn at the end of the field while the field is empty.
 */
public class DoubleHintClearableEditText extends AppCompatEditText {
    private String secondHintText;

    public DoubleHintClearableEditText(Context context) {
        super(context);
    }

    public DoubleHintClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSecondHintText(String text) {
        this.secondHintText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (secondHintText == null || length() > 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        paint.setColor(getCurrentHintTextColor());
        float x = getWidth() - getPaddingRight() - paint.measureText(secondHintText) + getScrollX();
        canvas.drawText(secondHintText, x, getBaseline(), paint);
    }
}
