package app.lists;

import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the child app graph made from one other binding, by kind: 24 the clock binding (the
 * preferences it is made from, which the session store is), 26 the preferences that the places
 * history is kept in, 29 the screen's fare fetcher (it opens screens for their results as
 * app.factory.ScreenOpener does; the pricing binding it is made from is not read here).
 */
public final class ListProvider implements ValueProvider {
    public final Provider source;
    public final int kind;

    public ListProvider(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 24) {
            // The child graph's clock binding keeps its times in the preferences it is made from.
            return source.get();
        }
        if (kind == 26) {
            // The preferences that the places history (app.dispatch9.SavedPlacesManager) is kept in.
            return source.get();
        }
        if (kind == 29) {
            // The screens' opener of their child screens (a fares.FareFetcher): each child is
            // launched through a ChildLauncher, its page found by its request code.
            handlers.ChildLauncher launcher = new handlers.ChildLauncher();
            return (fares.FareFetcher) (owner, screen, opener) -> launcher.openForResult(owner, screen, (java.util.function.Consumer) opener);
        }
        throw new IllegalStateException("No list binding " + kind);
    }
}
