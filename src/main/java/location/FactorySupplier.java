/*
 * Builds a new object on every get call, its class chosen by kind: 0 gives a StateHolder, 1 an
 * InMemoryStore, 2 a SessionStore, and any other kind a SettingsStore.
 */
package location;

import di.ObjectSupplier;

import stores.InMemoryStore;
import stores.SessionStore;
import stores.SettingsStore;

public final class FactorySupplier
implements ObjectSupplier
{
    public final int kind;

    public
    FactorySupplier(int kind)
    {
        this.kind = kind;
    }

    @Override
    public
    Object get()
    {
        switch (kind)
        {
            case 0:
                return new StateHolder();
            case 1:
                return new InMemoryStore();
            case 2:
                return new SessionStore();
            default:
                return new SettingsStore();
        }
    }
}
