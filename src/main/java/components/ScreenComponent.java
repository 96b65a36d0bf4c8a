package components;

import address.AddressCoordinator;

import analytics.AnalyticsTracker;

import app.bootstrap.PreferenceStore;
import app.inject.Provider;

import cart.CartService;
import cart.DataFlags;

import io.reactivex.rxjava3.core.Observable;

import location.LocationProvider;

import views.ViewFactory;

/**
 * The dependencies a screen takes when it is injected: the bindings the app graph gives it, and
 * its parent component (the host's), whose own bindings the screen reads as well. The graph sets
 * the fields; a binding it doesn't give stays null.
 */
public class ScreenComponent {
    /** The component of the host (a ScreenComponent as well); null for the host's own. */
    public final Object parent;

    public Provider sessionStoreProvider;
    public Provider stateSourceProvider;
    public Provider geoConfigProvider;
    public Provider regionSdkProvider;
    public Provider mediaProvider;
    public Provider tileStoreProvider;
    public Provider permissionProvider;
    public Provider geocoderProvider;
    public Provider pickerProvider;
    public Provider walletRepositoryProvider;
    public Provider cardStoreProvider;
    public Provider paymentContextProvider;
    /** The wallet's module (a wiring.WalletModule). */
    public Object walletModule;
    /** The cart's module (a cart.CartModule). */
    public Object cartModule;
    /** The messaging module, whose binding is the screens' repository (a q_2). */
    public Object messaging;

    public ViewFactory viewFactory;
    public Observable stateSource;
    public PreferenceStore preferences;
    public CartService cartService;
    public DataFlags dataFlags;
    public AddressCoordinator addressRepository;
    public LocationProvider locationProvider;
    public AnalyticsTracker analyticsTracker;

    public ScreenComponent(Object parent) {
        this.parent = parent;
    }

    public ViewFactory viewFactory() {
        return viewFactory;
    }

    /** The states of the screen's recent places, as they change. */
    public Observable stateSource() {
        return stateSource;
    }

    public PreferenceStore preferences() {
        return preferences;
    }

    public CartService cartService() {
        return cartService;
    }

    public DataFlags dataFlags() {
        return dataFlags;
    }

    public AddressCoordinator addressRepository() {
        return addressRepository;
    }

    public LocationProvider locationProvider() {
        return locationProvider;
    }

    public AnalyticsTracker analyticsTracker() {
        return analyticsTracker;
    }
}
