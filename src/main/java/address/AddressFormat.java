package address;

import android.content.Context;

/**
 * Names things in the user's language: a name given by key is looked up in the app's texts
 * ("tariff_" + key, lower case), and the name that came with it is kept when the app has none.
 */
public final class AddressFormat {
    private final Context context;

    public AddressFormat(Context context) {
        this.context = context;
    }

    /** The app's text for the key, or the given name when the app has no text for it. */
    public String name(String key, String given) {
        if (key == null) {
            return given;
        }
        int id = context.getResources().getIdentifier("tariff_" + key.toLowerCase(java.util.Locale.ROOT), "string", context.getPackageName());
        return id == 0 ? given : context.getString(id);
    }
}
