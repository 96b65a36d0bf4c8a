package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

/**
 * The pin drawn over the centre of a map. The pin's content (like the address bubble over it) goes
 * with the pin: each change of the pin's own visibility is reported to the content visibility
 * listener.
 */
public class AnimatedPinView extends ImageView {
    private Function1<? super Boolean, ?> contentVisibilityListener;

    public AnimatedPinView(Context context) {
        super(context);
    }

    public AnimatedPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the listener told whether the pin's content is to be visible. */
    public void setOnContentVisibilityListener(Function1<? super Boolean, ?> listener) {
        contentVisibilityListener = listener;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && contentVisibilityListener != null) {
            contentVisibilityListener.invoke(visibility == VISIBLE);
        }
    }
}
