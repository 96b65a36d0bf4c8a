package app.env;

import android.content.res.Resources;

import app.bootstrap.PreferenceStore;

/** What a map screen runs in: the app's resources, its preferences and its analytics tracker. */
public interface Environment {
    Resources resources();

    PreferenceStore preferences();

    Object tracker();
}
