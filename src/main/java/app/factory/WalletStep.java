package app.factory;

import app.booking.ui.WalletStatusEvent;
import app.handlers.PresenterBase;
import app.transition.TransitionAnim;

import com.lanviren.taxi.passenger.view.PassengerEditPlaceActivity;
import com.lanviren.taxi.passenger.view.PassengerFaresActivity;
import com.lanviren.taxi.passenger.view.PassengerPickupDetailsActivity;
import com.lanviren.taxi.passenger.view.PassengerSelectPaymentActivity;
import com.lanviren.taxi.passenger.view.PassengerTaxiOptionsActivity;

import io.reactivex.rxjava3.functions.Action;

import java.util.function.Consumer;

import navigation.Navigator;

/**
 * The closing steps of the wallet flows, by kind: 9 hides the coupon activation's progress, 8
 * (the owner is the main menu's presenter) marks the wallet's onboarding as seen, so that the
 * wallet opens without it from then on. As
 * the opener of a screen that a {@link CardRepository} launches (the owner), it starts that
 * screen's page with the request code it is given: 2 a saved place to edit, 6 the pickup details
 * of an order (its payment ScreenPresenter kind 2), 5 the details of a trip of the trips list (its
 * OrderDetailPresenter, as route 6), 15 the payment type
 * of an order, 14 a point of the route on the map (the route editor's), 20 the taxi options, 22 the
 * fares of a service class, 4 a card's transactions, 27 the payment type and card of a trip's order
 * (paid after the trip), 3 the wallet (its PaymentPresenter2, as routes 13 and 20), 7 the wallet's top-up, 12 its top-up by coupon, 21 the top-up method to pick. Sheets come in from the
 * bottom (8 the wallet's default tip), the payment type fades in, 1 the
 * wallet's payment methods (the saved cards, as route 29), and full pages come in from the right.
 */
public final class WalletStep implements Action, Consumer<Integer> {
    public final Object owner;
    public final int kind;

    public WalletStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                ((PresenterBase) owner).sendEventWithPayload(WalletStatusEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 8: {
                // Written as MainMenuPresenter writes its banner counter: to the backend, then to
                // the key's cached subject, if something observes it.
                app.tilecache.KeyedCache cache = ((app.payment.MainMenuPresenter) owner).onboardingPrefs.preferences.cache;
                cache.backend.putString("ONBOARDING_WALLET_KEY", "true");
                Object subject = cache.entries.get("ONBOARDING_WALLET_KEY");
                if (subject != null) {
                    ((io.reactivex.rxjava3.subjects.Subject) subject).onNext(java.util.Optional.of("true"));
                }
                return;
            }
            default:
                throw new IllegalStateException("WalletStep kind " + kind);
        }
    }

    /** Starts the page of the launched screen; the owner's context is the navigator that hosts it. */
    @Override
    public void accept(Integer requestCode) {
        Navigator navigator = (Navigator) ((CardRepository) owner).context;
        switch (kind) {
            case 1:
                navigator.startScreen(com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity.class, requestCode, TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 8:
                navigator.startScreen(com.lanviren.taxi.passenger.view.PassengerDefaultTipActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            case 2:
                navigator.startScreen(PassengerEditPlaceActivity.class, requestCode, TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 5:
                navigator.startScreen(com.lanviren.taxi.passenger.view.PassengerTripInfoActivity.class, requestCode, TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 6:
                navigator.startScreen(PassengerPickupDetailsActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            case 15:
                navigator.startScreen(PassengerSelectPaymentActivity.class, requestCode, TransitionAnim.FADE);
                return;
            case 20:
                navigator.startScreen(PassengerTaxiOptionsActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            case 22:
                navigator.startScreen(PassengerFaresActivity.class, requestCode, TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 4:
                // A card's transaction history (app.payment.OrderListPresenter, from the wallet).
                navigator.startScreen(com.lanviren.taxi.android.presentation.TransactionsActivity.class, requestCode, TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 14:
                // A point of the route on the map (app.payment.WaypointPresenter2, from the route
                // editor), as route 14 opens the map picker.
                navigator.startScreen(com.lanviren.taxi.passenger.view.PassengerSelectOnMapActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            case 24:
                // The driver bonus of the order being booked (app.payment.BonusPresenter fades in).
                navigator.startScreen(com.lanviren.taxi.passenger.view.CustomerBonusForDriverActivity.class, requestCode, TransitionAnim.FADE);
                return;
            case 26:
                // The SOS screen of a trip paid after it (wallet.SosScreen, app.dialogs.PhoneChoiceSupplier 0), as route 1 opens it.
                navigator.startScreen(com.lanviren.taxi.android.presentation.EmergencyActivity.class, requestCode, TransitionAnim.FADE);
                return;
            case 27:
                // The payment type and card of a trip's order, paid after the trip
                // (app.payment.ui.CardPaymentPresenter), on the payment type sheet.
                navigator.startScreen(PassengerSelectPaymentActivity.class, requestCode, TransitionAnim.FADE);
                return;
            case 7:
                // The wallet's top-up (wallet.TopUpPresenter2, PresetSupplier 4) for the state the
                // wallet's payment steps resolved.
                navigator.startScreen(com.lanviren.taxi.android.presentation.topup.TopUpActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            case 12:
                // The wallet's top-up by coupon (app.payment.CouponActivationPresenter, PresetSupplier
                // 5) for the state the wallet's payment steps resolved.
                navigator.startScreen(com.lanviren.taxi.passenger.view.CustomerTopUpByCouponActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            case 21:
                // The wallet merchant's top-up methods to pick one of (wallet.TopUpMethodsPresenter).
                navigator.startScreen(com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity.class, requestCode, TransitionAnim.FADE);
                return;
            case 18:
                // The Pix payer's details of a top-up whose Pix account is not complete
                // (app.cardoptions.CardOptionsPresenter, as route 26 opens them).
                navigator.startScreen(com.lanviren.taxi.android.presentation.pix.PixDetailsActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            case 3:
                navigator.startScreen(com.lanviren.taxi.passenger.view.CustomerWalletActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            case 19:
                // The Fawry account of a top-up whose account is not complete
                // (app.cardsummary.CardSummaryPresenter, as route 25 opens it).
                navigator.startScreen(com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            default:
                throw new IllegalStateException("WalletStep opener kind " + kind);
        }
    }
}
