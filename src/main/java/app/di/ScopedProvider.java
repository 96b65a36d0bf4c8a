/*
 * Caches the first value returned by a delegate provider and serves it from then on. The volatile
 * value field starts as a private sentinel object, so a legitimately null result still counts as
 * initialized. The first read skips locking once a value is cached; the second read inside the
 * lock keeps two racing threads from both calling the delegate.
 */
package app.di;

import app.inject.ValueProvider;
import app.lazy.LazyValue;

public final class ScopedProvider implements ValueProvider, LazyValue {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider wrap(ValueProvider delegate) {
        // Throws NullPointerException for a null delegate. Returning an existing ScopedProvider
        // unchanged keeps it from being wrapped twice.
        delegate.getClass();
        return delegate instanceof ScopedProvider ? delegate : new ScopedProvider(delegate);
    }

    @Override
    public final Object get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // Java monitors are reentrant, so a nested get on this thread can already have
                    // stored a value while the delegate was running. Re-reading the field detects
                    // that case.
                    Object current = this.value;
                    if (current == UNINITIALIZED || current == result) {
                        this.value = result;
                        // Once the value is stored, the delegate is no longer needed, and dropping
                        // it lets it be garbage-collected.
                        this.delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
