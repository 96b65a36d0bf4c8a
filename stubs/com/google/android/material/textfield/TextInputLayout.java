package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Material's TextInputLayout: a vertical box around a text field that keeps the
 * field's hint and shows the error, or when there is none the helper text, in a line under it.
 */
public class TextInputLayout extends LinearLayout {
    private CharSequence hint;
    private CharSequence helperText;
    private CharSequence error;
    private ColorStateList hintTextColor;
    private ColorStateList defaultHintTextColor;
    private final TextView messageView;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        addView(messageView);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        // Fields added from a layout go above the message line.
        if (messageView != null && child != messageView && index < 0) {
            index = indexOfChild(messageView);
        }
        super.addView(child, index, params);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public CharSequence getHelperText() {
        return helperText;
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        showMessage();
    }

    public CharSequence getError() {
        return error;
    }

    public void setError(CharSequence error) {
        this.error = error;
        showMessage();
    }

    public void setHintTextColor(ColorStateList color) {
        this.hintTextColor = color;
    }

    public ColorStateList getHintTextColor() {
        return hintTextColor;
    }

    public void setDefaultHintTextColor(ColorStateList color) {
        this.defaultHintTextColor = color;
    }

    public ColorStateList getDefaultHintTextColor() {
        return defaultHintTextColor;
    }

    public void setHelperTextColor(ColorStateList color) {
        messageView.setTextColor(color);
    }

    private void showMessage() {
        CharSequence text = error != null ? error : helperText;
        messageView.setText(text);
        messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
