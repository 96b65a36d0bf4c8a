package account.sync;

/** Keeps the passenger's default tip in step with its source (an app.prefs.TipsSource). */
public final class TipsSync {
    public final Object source;

    public TipsSync(Object source) {
        this.source = source;
    }
}
