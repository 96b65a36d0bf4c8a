package strings;

import android.content.Context;

/** The texts of screens, in the language the app's resources are shown in. */
public final class StringResources {
    private final Context context;

    public StringResources(Context context) {
        this.context = context;
    }

    /** The texts of the current language. */
    public WalletTexts current() {
        return new WalletTexts(context);
    }
}
