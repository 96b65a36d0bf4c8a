package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

import app.bootstrap.PreferenceStore;
import app.dagger.ModuleFactory;
import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the app graph made from one other binding, chosen by kind: 3 opens the app's
 * preferences of a context, 24 keeps preferences in a preference store, 9 is the tips store over
 * preferences. Other kinds have no binding here.
 */
public final class TransformFactory implements ValueProvider {
    public final Provider source;
    public final int kind;

    public TransformFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return ModuleFactory.preferences((Context) source.get());
            case 24:
                return new PreferenceStore((SharedPreferences) source.get());
            case 9:
                // The child graph's tips store (its data store), over the preferences the source
                // gives.
                app.trips.TipsStore store = new app.trips.TipsStore();
                store.logger = app.core2.TagLogger.forClass(app.trips.TipsStore.class);
                store.preferences = (PreferenceStore) source.get();
                return store;
            case 17:
                // The state of the backend connection, over the app's message client.
                return new events.StateHolder((api.ServiceApi) source.get());
            case 23:
                // The holder of the session store's keys (AppComponent.repoHolder), over that state.
                return new app.bootstrap.RepoHolder((events.StateHolder) source.get());
            default:
                throw new IllegalStateException("No transform binding " + kind);
        }
    }
}
