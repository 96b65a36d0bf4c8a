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

    /**
     * The component of a screen shown in the activity (the main screen's order screen), made from
     * the app graph: its parent is the host's component (the views' factory, the preferences, the
     * stores and the address lookup), and each store that the screen reads under several bindings
     * is one instance. The screens' repository opens the child screens from the activity.
     */
    public static ScreenComponent forActivity(app.dagger.AppComponent graph, android.app.Activity activity) {
        // The app-wide bindings are the root graph's (a screen graph's parent).
        app.dagger.AppComponent root = graph.parent instanceof app.dagger.AppComponent parentGraph ? parentGraph : graph;
        ScreenComponent host = new ScreenComponent(null);
        host.viewFactory = new ViewFactory();
        host.preferences = new PreferenceStore(app.dagger.ModuleFactory.preferences(activity));
        sources.StateSource states = new sources.StateSource();
        host.stateSourceProvider = () -> states;
        media.MediaConfig media = new media.MediaConfig();
        host.mediaProvider = () -> media;
        storage.TileStore tiles = new storage.TileStore();
        host.tileStoreProvider = () -> tiles;
        // No geocoder service answers here: a point's address is not found.
        host.locationProvider = point -> io.reactivex.rxjava3.core.Maybe.empty();

        ScreenComponent screen = new ScreenComponent(host);
        session.SessionStore sessionStore = new session.SessionStore();
        screen.sessionStoreProvider = () -> sessionStore;
        screen.stateSource = states.observe();
        geo.GeoConfig geoConfig = new geo.GeoConfig();
        screen.geoConfigProvider = () -> geoConfig;
        sdk.RegionSdk regionSdk = new sdk.RegionSdk();
        screen.regionSdkProvider = () -> regionSdk;
        permissions.PermissionSource permission = name -> androidx.core.content.ContextCompat.checkSelfPermission(activity, name)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
        screen.permissionProvider = () -> permission;
        geo.GeocoderStore geocoder = new geo.GeocoderStore();
        screen.geocoderProvider = () -> geocoder;
        picker.PickerConfig picker = new picker.PickerConfig();
        screen.pickerProvider = () -> picker;
        // The wallet's records (AppComponent.walletRepository) of the graph that the wallet screen
        // is injected from, over the same wallets as the wallet button (the application's).
        screen.walletRepositoryProvider = () -> com.lanviren.taxi.passenger.view.CustomerWalletActivity.walletGraph(activity).walletRepository();
        screen.cardStoreProvider = graph.cardStoreProvider;
        // The places at a point of the map: kept answers, else the places service (the stand-in finds none).
        app.orderflow.ResultLookup lookup = new app.orderflow.ResultLookup(new app.results.cache.CachedResultRepository(
                new app.results.cache.ResultCache(), point -> io.reactivex.rxjava3.core.Single.just(java.util.Collections.emptyList())));
        screen.paymentContextProvider = () -> lookup;
        screen.walletModule = new wiring.WalletModule();
        cart.CartModule cartModule = new cart.CartModule();
        screen.cartModule = cartModule;
        screen.messaging = new com.google.firebase.messaging.q_2(new app.factory.CardRepository(activity), null, null, null);
        // The wallet button's balance: the passenger's wallets that the application keeps from the
        // backend, as the wallet screen lists them.
        screen.cartService = new CartService(root.walletStore().observe());
        screen.dataFlags = new DataFlags();
        screen.addressRepository = new AddressCoordinator(new prefs.PermissionPrefs(permission, 0), geocoder,
                new notify.Notifier(cartModule.places()), picker, new maps.MapState(sessionStore));
        // The wallet offered to a passenger with none: the application's wallets, whose backend
        // opens the passenger's wallet (as the wallet screen's add row does).
        screen.addressRepository.setComponents(java.util.Collections.singletonList(root.walletStore()));
        screen.analyticsTracker = root.analyticsTracker();
        return screen;
    }
}
