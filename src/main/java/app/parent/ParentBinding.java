package app.parent;

import app.inject.ValueProvider;
import app.wallet.ParentComponent;

/** A binding that a child app graph takes from the wallet's parent component: 0 its services, 1 its trip events. */
public final class ParentBinding implements ValueProvider {
    public final ParentComponent component;
    public final int kind;

    public ParentBinding(ParentComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? component.getServiceHolder() : component.getTripEventSource();
    }
}
