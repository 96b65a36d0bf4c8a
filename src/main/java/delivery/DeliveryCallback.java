package delivery;

import app.factory.CardRepository;
import app.factory.PassengerRouteConsumer;

import java.util.function.Consumer;

/**
 * Opens the screen of a child the order screen launched, with the launch's request code, by kind:
 * 6 the saved cards (route 29), 8 the pickup time (PassengerPickupTimeActivity), 9 the wallet
 * (route 13), 17 the wallet's onboarding (CustomerWalletInfoActivity, as the main menu's).
 */
public final class DeliveryCallback implements Consumer<Integer> {
    public final CardRepository repository;
    public final int kind;

    public DeliveryCallback(CardRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        int route;
        switch (kind) {
            case 6:
                route = 29;
                break;
            case 8:
                // The pickup time of a preorder: its screen takes the step launched for it.
                repository.hostNavigator().startScreen(com.lanviren.taxi.passenger.view.PassengerPickupTimeActivity.class,
                        requestCode, app.transition.TransitionAnim.FROM_BOTTOM);
                return;
            case 9:
                route = 13;
                break;
            case 17:
                repository.hostNavigator().startScreen(com.lanviren.taxi.passenger.view.CustomerWalletInfoActivity.class,
                        requestCode, app.transition.TransitionAnim.RIGHT_TO_LEFT);
                return;
            default:
                throw new IllegalStateException("DeliveryCallback kind " + kind);
        }
        new PassengerRouteConsumer(repository, route).accept(requestCode);
    }
}
