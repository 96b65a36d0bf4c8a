package app.composite;

import android.content.Context;

import app.icons.IconRegistry;
import app.inject.Provider;
import app.inject.ValueProvider;
import app.modules.ModuleSource;
import app.screens.ScreenDependencies;
import app.strings.Strings;

import io.reactivex.rxjava3.core.Scheduler;

import strings.StringResources;

/**
 * A binding of the app graph made of four or five others. The root graph's (built on its module)
 * is the screens' dependencies: their texts, icons, context and scheduler. The child graph's kinds
 * have no binding here.
 */
public final class CompositeFactory implements ValueProvider {
    public final Object owner;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final int kind;

    /** The root graph's screen dependencies: texts, icons, context and scheduler. */
    public CompositeFactory(ModuleSource module, Provider strings, Provider icons, Provider context, Provider scheduler) {
        this(module, null, strings, icons, context, scheduler, -1);
    }

    public CompositeFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this(null, first, second, third, fourth, fifth, kind);
    }

    private CompositeFactory(Object owner, Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (owner instanceof ModuleSource) {
            Context context = (Context) fourth.get();
            return new ScreenDependencies(context, (Strings) second.get(), (IconRegistry) third.get(),
                    new StringResources(context), (Scheduler) fifth.get());
        }
        if (kind == 4) {
            // The child graph's session store: the preferences that its clock binding keeps (the
            // parent graph's); the context, places and network bindings are not read here.
            return fourth.get();
        }
        throw new IllegalStateException("No composite binding " + kind);
    }
}
