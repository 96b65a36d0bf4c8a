/*
 * Holds one object given at construction and hands back that same reference from every get call,
 * so a ready value can stand wherever a provider or lazy value is expected.
 */
package app.di;

import app.inject.ValueProvider;
import app.lazy.LazyValue;

public final class InstanceProvider implements ValueProvider, LazyValue {
    public final Object instance;

    public InstanceProvider(Object obj) {
        this.instance = obj;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
