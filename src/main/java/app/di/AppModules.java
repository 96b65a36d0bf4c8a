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
    public Supplier<?> threeDsRepositoryProvider;

    /** Gives the holder of the AES key that payment pages are encrypted with (app.crypto.AesKeyHolder). */
    public Supplier<?> aesKeyProvider;
}
