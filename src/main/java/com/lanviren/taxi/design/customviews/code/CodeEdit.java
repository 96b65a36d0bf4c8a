package com.lanviren.taxi.design.customviews.code;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.platform.CodeEditChildFactory;

/**
 * The design's code entry: a row of cells, one a character, that show what is typed into a hidden
 * input field laid over them (both made by {@link CodeEditChildFactory}).
 */
public class CodeEdit extends FrameLayout {
    /** The number of cells of a code. */
    public static int defaultLength = 4;

    private final LinearLayout row;
    private final EditText input;

    public CodeEdit(Context context) {
        this(context, null);
    }

    public CodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = (LinearLayout) new CodeEditChildFactory(this, 0).invoke();
        input = (EditText) new CodeEditChildFactory(this, 1).invoke();
        for (int i = 0; i < defaultLength; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(defaultLength)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < row.getChildCount(); i++) {
                    ((TextView) row.getChildAt(i)).setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Puts the focus on the code's input, so that typing fills the cells. */
    public void focus() {
        input.requestFocus();
    }
}
