package app.presentation.screens;

import images.ImageRef;

/**
 * What an image field of the documents form shows: nothing yet (state 1), nothing because the
 * field is hidden (state 2), or the document's image (state 0, with the image).
 */
public final class FieldState {
    public static final int IMAGE = 0;
    public static final int EMPTY = 1;
    public static final int HIDDEN = 2;

    public final int state;
    public final ImageRef image;

    public FieldState(int state) {
        this.state = state;
        this.image = null;
    }

    public FieldState(ImageRef image) {
        this.state = IMAGE;
        this.image = image;
    }
}
