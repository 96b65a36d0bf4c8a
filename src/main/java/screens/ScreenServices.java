package screens;

import android.content.Context;

import localization.Texts;

/** What a screen binder reads its texts from: the context it is built in. */
public final class ScreenServices {
    private final Context context;

    public ScreenServices(Context context) {
        this.context = context;
    }

    /** The texts of the current language. */
    public Texts texts() {
        return new Texts(context);
    }
}
