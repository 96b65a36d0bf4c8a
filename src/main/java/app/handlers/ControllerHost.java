package app.handlers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.Supplier;

/**
 * A place that shows child screens (controllers), by name: its transitions tell whether it can show
 * a child now and show one; what it shows is let go when it is detached.
 */
public class ControllerHost {
    /** How a host shows its children. */
    public interface Transitions {
        /** Whether the host can show a child now. */
        boolean canShow(ControllerHost host);

        /**
         * Shows the child that the supplier makes; the handler gets it once shown, and the answer
         * ends with it (empty when nothing was shown).
         */
        Maybe show(ControllerHost host, Supplier child, Consumer onShown);
    }

    /** Shows one child at a time while the host is attached. */
    public static final Transitions SINGLE = new Transitions() {
        @Override
        public boolean canShow(ControllerHost host) {
            return !host.detached;
        }

        @Override
        public Maybe show(ControllerHost host, Supplier child, Consumer onShown) {
            return Maybe.create(emitter -> {
                Object shown = host.detached ? null : child.get();
                if (shown == null) {
                    emitter.onComplete();
                    return;
                }
                host.child = shown;
                onShown.accept(shown);
                emitter.onSuccess(shown);
            });
        }
    };

    public final String name;
    public final Transitions transitions;
    /** The child shown last, or null. */
    public Object child;
    private boolean detached;

    public ControllerHost(String name, Transitions transitions) {
        this.name = name;
        this.transitions = transitions;
    }

    public ControllerHost(String name) {
        this(name, SINGLE);
    }

    public String getName() {
        return name;
    }

    /** Lets the shown child go (a child that is itself a host or router is detached too). */
    public void detach() {
        detached = true;
        Object shown = child;
        child = null;
        if (shown instanceof ControllerHost host) {
            host.detach();
        } else if (shown instanceof app.routing.Router router) {
            router.detach();
        }
    }
}
