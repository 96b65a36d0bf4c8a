package app.mvp;

import app.core2.TagLogger;
import app.handlers.CallLogger;

/** The root of the screens' presenters: what any presenter has, the logger tagged with its class. */
public abstract class Presenter {
    public final TagLogger logger = TagLogger.forObject(this);
    /** What the presenter opens screens through (its navigator). */
    public final ManagerContext context = new ManagerContext();

    /** A call that a presenter makes (a page shown), as a log line: "Owner.method(arg1, arg2)". */
    public static String formatCall(String owner, String method, Object... args) {
        return CallLogger.formatCall(owner, method, args);
    }
}
