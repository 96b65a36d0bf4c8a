package app.marker;

import android.view.View;

/**
 * What the actions given to SizeAnimator can do each time the map is laid out: pad a view's
 * bottom, or shift a view vertically; size is the value the animator was attached with.
 */
public final class PaddingsScope {
    public final int size;

    public PaddingsScope(int size) {
        this.size = size;
    }

    /** Sets the view's bottom padding, keeping its other paddings. */
    public void applyPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    /** Shifts the view vertically by offset pixels from its laid-out position. */
    public void applyOffset(View view, int offset) {
        view.setTranslationY(offset);
    }
}
