package push;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanviren.taxi.android.application.PassengerApplication;

import session.FirebaseSession;

/**
 * Keeps the push token last given to the backend, so that a new token is sent only when it
 * differs: it is read into the backend session when the session is first asked for, and saved
 * from it.
 */
public final class PushTokenStore {
    private static final String PREFERENCES = "push_token";
    private static final String KEY_TOKEN = "token";

    /** The backend session that the token goes to. */
    public static final class Submission {
        public final FirebaseSession firebaseSession;

        Submission(FirebaseSession firebaseSession) {
            this.firebaseSession = firebaseSession;
        }
    }

    /** The app's backend session, holding the token saved last when it holds none yet. */
    public Submission sessionFor(Context context) {
        FirebaseSession session = ((PassengerApplication) context.getApplicationContext()).getBackendSession();
        synchronized (session) {
            if (session.pushToken == null) {
                session.pushToken = preferences(context).getString(KEY_TOKEN, null);
            }
        }
        return new Submission(session);
    }

    /** Saves the session's push token. */
    public void save(Context context) {
        FirebaseSession session = ((PassengerApplication) context.getApplicationContext()).getBackendSession();
        preferences(context).edit().putString(KEY_TOKEN, session.pushToken).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
