// Stand-in for Google Play services' sign-in storage (com.google.android.gms.auth.api.signin
// .internal.Storage; sign-in is not served by the registry): the saved account and sign-in options
// in shared preferences, one store per app.
package status.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public class PreferenceStore {
    public static final String ACCOUNT_KEY = "defaultGoogleSignInAccount";
    public static final String OPTIONS_KEY = "defaultGoogleSignInOptions";

    private static PreferenceStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    /** The saved default account, or null. */
    public String load() {
        return read(ACCOUNT_KEY);
    }

    /** The saved default sign-in options, or null. */
    public String loadDefaults() {
        return read(OPTIONS_KEY);
    }

    private String read(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
