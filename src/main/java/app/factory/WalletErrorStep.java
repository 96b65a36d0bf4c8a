package app.factory;

import java.util.function.Consumer;

/**
 * Opens the page of a child screen that a repository launched: it is given the request code of
 * the launch (see handlers.ChildLauncher) and has the hosting screen start the route's activity
 * under it, with the route numbers of {@link PassengerRouteConsumer}, but for the main menu's own
 * routes and the wallet's about (see {@link #accept}).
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
        navigation.Navigator navigator = (navigation.Navigator) host.context;
        // The main menu's routes (app.payment.MainMenuPresenter), numbered apart from
        // PassengerRouteConsumer's: 13 the profile's sections, 15 the personal info, 26 the wallet,
        // 12 the trips; full pages come in from the right, the personal info from the bottom.
        switch (route) {
            case 13:
                navigator.startScreen(com.lanviren.taxi.passenger.view.PassengerProfileActivity.class, (Integer) requestCode, app.transition.TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 15:
                navigator.startScreen(com.lanviren.taxi.android.presentation.view.UserInfoActivity.class, (Integer) requestCode, app.transition.TransitionAnim.FROM_BOTTOM);
                return;
            case 26:
                navigator.startScreen(com.lanviren.taxi.passenger.view.CustomerWalletActivity.class, (Integer) requestCode, app.transition.TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 12:
                navigator.startScreen(com.lanviren.taxi.passenger.view.PassengerTripsActivity.class, (Integer) requestCode, app.transition.TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 28:
                // The wallet's information page (PaymentPresenter2's about: ScreenSupplier 12).
                navigator.startScreen(com.lanviren.taxi.passenger.view.CustomerWalletInfoActivity.class, (Integer) requestCode, app.transition.TransitionAnim.LEFT_TO_RIGHT);
                return;
            case 11:
                // The promotions (ItemsPresenter variant 0: ScreenSupplier 2).
                navigator.startScreen(com.lanviren.taxi.passenger.view.CustomerPromotionsActivity.class, (Integer) requestCode, app.transition.TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 7:
                // More: the side menu (SideMenuTask kind 2: ScreenSupplier 0).
                navigator.startScreen(com.lanviren.taxi.passenger.view.PassengerMenuActivity.class, (Integer) requestCode, app.transition.TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 27:
                // The wallet's onboarding (NavigationPresenter mode 1: ScreenSupplier 11), on the
                // page that shows the presenter's mode 0 too.
                navigator.startScreen(com.lanviren.taxi.passenger.view.CustomerWalletInfoActivity.class, (Integer) requestCode, app.transition.TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 16:
                // Help (ContentDestination) has no page in the tree: nothing opens, and the
                // launch ends at once.
                handlers.ChildLauncher.finishPage((Integer) requestCode);
                return;
            default:
                new PassengerRouteConsumer(host, route).accept((Integer) requestCode);
        }
    }
}
