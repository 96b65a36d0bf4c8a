package fares;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Supplier;

/**
 * Looks up the fares of the screens that show prices (made by the app component for each screen);
 * the screens also open their child screens with it (the user-info screen its code steps).
 */
public interface FareFetcher {
    /**
     * Opens the screen that the supplier makes, for its result: the Maybe ends with what the screen
     * gives back, empty when it closes with none; opener hears of the screen once it is open.
     */
    Maybe openForResult(Object owner, Supplier<?> screen, Object opener);
}
