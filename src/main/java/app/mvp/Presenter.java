package app.mvp;

import app.core2.TagLogger;

/** The root of the screens' presenters: what any presenter has, the logger tagged with its class. */
public abstract class Presenter {
    public final TagLogger logger = TagLogger.forObject(this);
}
