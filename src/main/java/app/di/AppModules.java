package app.di;

import java.util.function.Supplier;

/**
 * Providers of the app's modules that presenters look up by name.
 */
public final class AppModules {
    /** Gives the view context of the screen currently shown. */
    public final Supplier<?> viewContextProvider;

    public AppModules(Supplier<?> viewContextProvider) {
        this.viewContextProvider = viewContextProvider;
    }

    /** Gives the plain http client that 3-D Secure pages are loaded with (app.device.ObserverFactory). */
    public Supplier<?> threeDsRepositoryProvider = () -> new app.device.ObserverFactory(
            // Pages are loaded off the main thread and shown on it.
            io.reactivex.rxjava3.schedulers.Schedulers.from(new android.os.Handler(android.os.Looper.getMainLooper())::post),
            io.reactivex.rxjava3.schedulers.Schedulers.io());

    /** Gives the holder of the AES key that payment pages are encrypted with (app.crypto.AesKeyHolder). */
    public Supplier<?> aesKeyProvider;
}
