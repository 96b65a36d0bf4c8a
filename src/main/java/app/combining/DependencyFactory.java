package app.combining;

import app.inject.Provider;
import app.inject.ValueProvider;
import app.modules.ModuleSource;

/** A binding of the root app graph's module made from the instance and one other binding, by kind. */
public final class DependencyFactory implements ValueProvider {
    public final ModuleSource module;
    public final Provider instance;
    public final Provider input;
    public final int kind;

    public DependencyFactory(ModuleSource module, Provider instance, Provider input, int kind) {
        this.module = module;
        this.instance = instance;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No module binding " + kind);
    }
}
