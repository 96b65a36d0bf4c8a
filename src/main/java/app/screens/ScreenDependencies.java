package app.screens;

import android.content.Context;

import app.config.ConfigHolder;
import app.icons.IconRegistry;
import app.strings.Strings;

import io.reactivex.rxjava3.core.Scheduler;

import strings.StringResources;

/**
 * What the app graph's screens (promo, closable info, tips) are created with: the context they
 * inflate their views with, their texts, icons and localized texts, and the main-thread
 * scheduler. The trips provider gives one object that the wallet service also reads as its config
 * holder, so it is one.
 */
public class ScreenDependencies extends ConfigHolder {
    public final Context context;
    public final Strings strings;
    public final IconRegistry icons;
    public final StringResources localization;
    public final Scheduler scheduler;

    public ScreenDependencies(Context context, Strings strings, IconRegistry icons, StringResources localization, Scheduler scheduler) {
        this.context = context;
        this.strings = strings;
        this.icons = icons;
        this.localization = localization;
        this.scheduler = scheduler;
    }
}
