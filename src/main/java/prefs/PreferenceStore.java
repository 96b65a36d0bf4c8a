package prefs;

import io.reactivex.rxjava3.core.Observable;

/**
 * The passenger's stored payment preference that a wallet repository reads: the wallet last paid
 * from (a model.CardRef), now and after each change.
 */
public interface PreferenceStore {
    Observable observe();
}
