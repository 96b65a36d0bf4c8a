package app.factory;

import java.util.function.Consumer;

/**
 * Opens the page of a child screen that a repository launched: it is given the request code of
 * the launch (see handlers.ChildLauncher) and has the hosting screen start the route's activity
 * under it, with the route numbers of {@link PassengerRouteConsumer}; kind 28 (the wallet's about,
 * PaymentPresenter2 with ScreenSupplier 12) is the wallet's information page instead.
 */
public final class WalletErrorStep implements Consumer<Object> {
    public final CardRepository host;
    public final int route;

    public WalletErrorStep(CardRepository host, int route) {
        this.host = host;
        this.route = route;
    }

    @Override
    public void accept(Object requestCode) {
        if (route == 28) {
            // The wallet's information page (PaymentPresenter2's about: ScreenSupplier 12).
            ((navigation.Navigator) host.context).startScreen(com.lanviren.taxi.passenger.view.CustomerWalletInfoActivity.class,
                    (Integer) requestCode, app.transition.TransitionAnim.LEFT_TO_RIGHT);
            return;
        }
        new PassengerRouteConsumer(host, route).accept((Integer) requestCode);
    }
}
