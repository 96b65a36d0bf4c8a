package app.presentation.topup;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows a visibility reported by another view, chosen by kind: 2 shows the view when told
 * visible and hides it (gone) otherwise.
 */
public final class ViewVisibilityListener implements Function1<Boolean, Unit> {
    public final View view;
    public final int kind;

    public ViewVisibilityListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean visible) {
        switch (kind) {
            case 2:
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewVisibilityListener kind " + kind);
        }
    }
}
