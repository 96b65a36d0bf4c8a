package account;

import app.bootstrap.PreferenceStore;

/** The passenger's account as the app keeps it: the preferences it is stored in. */
public final class AccountStore {
    public final PreferenceStore preferences;

    public AccountStore(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
