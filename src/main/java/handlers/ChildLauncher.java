package handlers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens the child screens of a presenter and hands them back when they are done. A launch builds
 * the child's presenter, gives it a request code, asks the opener to show the child's page with
 * that code (the page's host finds its presenter by the code) and ends with the child itself once
 * it has finished, so that the owner reads what the child chose from it. One child per owner at a
 * time.
 */
public final class ChildLauncher {
    /** A child that is open: who opened it, its presenter and the end of its launch. */
    static final class Launch {
        final Object owner;
        final Object child;
        final MaybeSubject<Object> result = MaybeSubject.create();

        Launch(Object owner, Object child) {
            this.owner = owner;
            this.child = child;
        }
    }

    private final Map<Integer, Launch> open = new LinkedHashMap<>();
    /** The last request code given, shared by all launchers so that two open children never share one. */
    private static int lastCode;
    /** The children whose page was asked for and has not taken them yet, by request code. */
    private static final Map<Integer, Object> WAITING = new java.util.concurrent.ConcurrentHashMap<>();
    /** The launcher of each open child, by request code (for a page that ends its child, see {@link #finishPage}). */
    private static final Map<Integer, ChildLauncher> LAUNCHERS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Whether the owner may open a child now: not while one of its children is still open. */
    public boolean canLaunch(Object owner) {
        for (Launch launch : open.values()) {
            if (launch.owner == owner) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the child with the supplier when subscribed, opens its page through the opener with
     * a new request code, and emits the child when it has finished.
     */
    public Maybe<Object> launch(Object owner, Supplier<?> childSupplier, Consumer<? super Integer> opener) {
        return Maybe.defer(() -> {
            int code = ++lastCode;
            Object child = childSupplier.get();
            if (child instanceof ChildPresenter screen) {
                screen.requestCode = code;
            }
            Launch launch = new Launch(owner, child);
            open.put(code, launch);
            WAITING.put(code, child);
            LAUNCHERS.put(code, this);
            opener.accept(code);
            return launch.result.doFinally(() -> {
                open.remove(code);
                WAITING.remove(code);
                LAUNCHERS.remove(code);
            });
        });
    }

    /** The child launched under the request code, for the page opened with it (once; null when there is none). */
    public static Object takeChild(int requestCode) {
        return WAITING.remove(requestCode);
    }

    /** The child launched under the request code, left waiting for its page (null when there is none). */
    public static Object peekChild(int requestCode) {
        return WAITING.get(requestCode);
    }

    /** The page opened under the request code has closed: its child has finished (see {@link #finish}). */
    public static void finishPage(int requestCode) {
        ChildLauncher launcher = LAUNCHERS.get(requestCode);
        if (launcher != null) {
            launcher.finish(requestCode);
        }
    }

    /** The child opened with the request code has finished: its launch ends with it. */
    public void finish(int requestCode) {
        Launch launch = open.remove(requestCode);
        if (launch != null) {
            launch.result.onSuccess(launch.child);
            if (launch.owner instanceof ParentPresenter parent) {
                parent.onChildFinished(launch.child);
            }
        }
    }

    /** Closes the children that the owner opened and that are still open: their pages close with them. */
    public void closeChildren(Object owner) {
        for (Launch launch : new java.util.ArrayList<>(open.values())) {
            if (launch.owner == owner && launch.child instanceof app.handlers.ScreenPresenter child) {
                child.close();
            }
        }
    }

    /** Opens a child for its result: the same as {@link #launch}. */
    public Maybe<Object> openForResult(Object owner, Supplier<?> childSupplier, Consumer opener) {
        return launch(owner, childSupplier, opener);
    }

    /** Opens a child for its result: the same as {@link #launch}. */
    public Maybe<Object> launchForResult(Object owner, Supplier<?> childSupplier, Consumer opener) {
        return launch(owner, childSupplier, opener);
    }
}
