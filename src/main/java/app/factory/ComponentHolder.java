package app.factory;

import android.content.Context;

/**
 * The owner that the screen suppliers of this package build their presenters in: it holds the
 * context of the hosting screen, which the presenters are given.
 */
public class ComponentHolder {

    /** The hosting screen; it is also the navigator that opens the next screens. */
    public final Context context;

    public ComponentHolder(Context context) {
        this.context = context;
    }
}
