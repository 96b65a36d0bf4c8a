package app.navigation;

import io.reactivex.rxjava3.core.Completable;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Opens the screens of a flow: what the supplier makes (the next screen's route) is handed to the
 * host's opener, and the flow goes on when the result step of that screen completes.
 */
public final class Navigator {
    private final Consumer<Object> opener;

    public Navigator(Consumer<Object> opener) {
        this.opener = opener;
    }

    /** Opens the screen that the supplier makes, on behalf of the presenter, and waits for its result step. */
    public Completable navigate(Object from, Supplier<?> screen, Function<Object, Completable> resultStep) {
        return Completable.defer(() -> {
            Object next = screen.get();
            shown = io.reactivex.rxjava3.subjects.CompletableSubject.create();
            opener.accept(next);
            return resultStep.apply(next);
        });
    }

    /** The screen opened last: completes once its host tells that it closed ({@link #closed}). */
    private io.reactivex.rxjava3.subjects.CompletableSubject shown = io.reactivex.rxjava3.subjects.CompletableSubject.create();

    /** Completes once the screen opened last closes. */
    public Completable whenClosed() {
        return shown;
    }

    /** The host's word that the screen it opened last has closed. */
    public void closed() {
        shown.onComplete();
    }

    /**
     * Leaves the screen for the app's page in the system settings, where the user grants a
     * permission that was refused.
     */
    public void close() {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(android.net.Uri.fromParts("package", config.perf.LocalPrefsStore.getAppContext().getPackageName(), null));
        opener.accept(intent);
    }

    /** Opens the device's location settings. */
    public void openLocationSettings() {
        opener.accept(new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
