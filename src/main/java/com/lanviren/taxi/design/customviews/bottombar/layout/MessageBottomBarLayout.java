package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanviren.taxi.passenger.R;

/**
 * The design's message bar at the bottom of a screen: a message, on the accent colour when it
 * tells of a success and on the error colour when not.
 */
public class MessageBottomBarLayout extends FrameLayout {
    public MessageBottomBarLayout(Context context) {
        this(context, null);
    }

    public MessageBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        TextView message = findViewById(R.id.message_bar_text);
        message.setText(text);
    }

    public void setSuccess(boolean success) {
        setBackgroundColor(ContextCompat.getColor(getContext(), success ? R.color.color_accent : R.color.error));
    }
}
