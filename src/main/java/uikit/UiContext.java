package uikit;

import android.content.Context;

import app.screen.ViewContext;

/** Where a trip side screen's view is built: its host's view context and the Android context in it. */
public final class UiContext {
    public final ViewContext viewContext;
    public final Context context;

    public UiContext(ViewContext viewContext) {
        this.viewContext = viewContext;
        this.context = viewContext.context;
    }
}
