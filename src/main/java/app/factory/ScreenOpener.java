package app.factory;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * Opens a screen for its answer. Each opening gets a request code: the supplier makes the
 * screen's presenter, which waits under that code until the opened activity takes it
 * ({@link #takeScreen}); the opener is given the code and starts the activity (a Consumer of the
 * code, or an Action that needs none); the answer that the activity reports under the code
 * ({@link #deliver}) is the result, and closing without an answer completes it empty.
 */
public final class ScreenOpener implements fares.FareFetcher {
    private static final AtomicInteger NEXT_CODE = new AtomicInteger(0x5000);
    private static final Map<Integer, Object> SCREENS = new ConcurrentHashMap<>();
    private static final Map<Integer, MaybeSubject<Object>> ANSWERS = new ConcurrentHashMap<>();

    public final ComponentHolder owner;

    public ScreenOpener(ComponentHolder owner) {
        this.owner = owner;
    }

    /** Opens the screen that the supplier makes and gives its answer, empty when it closes without one. */
    public Maybe openForResult(Object from, Supplier screen, Object opener) {
        return Maybe.defer(() -> {
            int code = NEXT_CODE.incrementAndGet();
            MaybeSubject<Object> answer = MaybeSubject.create();
            ANSWERS.put(code, answer);
            SCREENS.put(code, screen.get());
            try {
                start(opener, code);
            } catch (Throwable e) {
                ANSWERS.remove(code);
                SCREENS.remove(code);
                throw e;
            }
            return answer;
        });
    }

    /** The same as {@link #openForResult} (the name the top-up steps use). */
    public Maybe create(Object from, Supplier screen, Object opener) {
        return openForResult(from, screen, opener);
    }

    /** The same as {@link #openForResult} (the name the card steps use). */
    public Maybe launch(Object from, Supplier screen, Object opener) {
        return openForResult(from, screen, opener);
    }

    /** The same as {@link #openForResult} (the name the dialog steps use). */
    public Maybe show(Object from, Supplier screen, Object opener) {
        return openForResult(from, screen, opener);
    }

    private static void start(Object opener, int code) throws Throwable {
        if (opener instanceof java.util.function.Consumer consumer) {
            consumer.accept(code);
        } else if (opener instanceof io.reactivex.rxjava3.functions.Consumer consumer) {
            consumer.accept(code);
        } else if (opener instanceof io.reactivex.rxjava3.functions.Action action) {
            action.run();
        } else if (opener instanceof Runnable runnable) {
            runnable.run();
        } else {
            throw new IllegalArgumentException("Can't open a screen with " + opener);
        }
    }

    /** The presenter made for the screen opened under the request code (once; null when there is none). */
    public static Object takeScreen(int requestCode) {
        return SCREENS.remove(requestCode);
    }

    /** The presenter made for the screen opened under the request code, left waiting (null when there is none). */
    public static Object peekScreen(int requestCode) {
        return SCREENS.get(requestCode);
    }

    /** The answer of the screen opened under the request code (null: closed without one). */
    public static void deliver(int requestCode, Object answer) {
        SCREENS.remove(requestCode);
        MaybeSubject<Object> waiting = ANSWERS.remove(requestCode);
        if (waiting == null) {
            return;
        }
        if (answer == null) {
            waiting.onComplete();
        } else {
            waiting.onSuccess(answer);
        }
    }
}
