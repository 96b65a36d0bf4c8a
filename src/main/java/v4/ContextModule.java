package v4;

import android.content.Context;

import app.inject.ValueProvider;

/** Provides the application context that its module holds. */
public final class ContextModule implements ValueProvider {
    public final Module delegate;

    public ContextModule(Module delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.context;
    }

    /** The module: the application context, null until the application gives it. */
    public static final class Module {
        public Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
