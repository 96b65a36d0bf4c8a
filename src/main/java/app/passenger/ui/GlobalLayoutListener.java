package app.passenger.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Calls the listener with the view after a global layout in which the view's shown height (0 when
 * it doesn't show) differs from the last one seen, kept in {@code previous}.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Ref.IntRef previous;
    public final Function1<View, Unit> listener;

    public GlobalLayoutListener(View view, Ref.IntRef previous, Function1<View, Unit> listener) {
        this.view = view;
        this.previous = previous;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        int height = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        if (height != previous.element) {
            previous.element = height;
            listener.invoke(view);
        }
    }
}
