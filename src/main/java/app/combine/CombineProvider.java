package app.combine;

import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the child app graph made of four others, chosen by kind. None is read by the
 * graph's accessors that can run yet, so none has a binding here.
 */
public final class CombineProvider implements ValueProvider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public CombineProvider(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 4) {
            // The places history of the app's session (account.sync.EntryRepository), which the
            // places screen and the route edit searches read through AppComponent.eventBinding.
            // The first binding is the parent's preferences that the history is kept in (ListProvider
            // 26); the second is the app's backend session (the parent's LocalizationProvider 21).
            session.FirebaseSession backend = (session.FirebaseSession) second.get();
            return new account.sync.EntryRepository(
                    backend.placesHistory((app.bootstrap.PreferenceStore) first.get()), System::currentTimeMillis,
                    new state.StateHolder(), new places.PlacesSource(backend));
        }
        if (kind == 3) {
            // The child graph's configuration holder, which its wallet service reads (once per
            // graph, as the binding is scoped); its configuration starts with nothing pending.
            return new app.config.ConfigHolder();
        }
        throw new IllegalStateException("No combined binding " + kind);
    }
}
