/*
 * Turns a route number fixed at construction into a screen launch whenever an Int arrives through
 * the Consumer interface. Each branch casts the host's context to either Navigator or
 * PassengerNavigator. It passes the received Int straight through as the second argument of the
 * launch call, together with a transition animation. Nothing is kept beyond the two constructor
 * values, so one instance performs the same kind of launch on every call to accept.
 */
package app.factory

import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity
import com.lanviren.taxi.android.presentation.chat.ChatActivity
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity
import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.passenger.view.CustomerCouponsActivity
import com.lanviren.taxi.passenger.view.CustomerNotEnoughFoundsActivity
import com.lanviren.taxi.passenger.view.CustomerPreorderCreatedActivity
import com.lanviren.taxi.passenger.view.CustomerWalletActivity
import com.lanviren.taxi.passenger.view.PassengerAddPromoActivity
import com.lanviren.taxi.passenger.view.PassengerCancelOrderActivity
import com.lanviren.taxi.passenger.view.PassengerEditStopsActivity
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity
import com.lanviren.taxi.passenger.view.PassengerSelectAddressActivity
import com.lanviren.taxi.passenger.view.PassengerSelectOnMapActivity
import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity
import java.util.function.Consumer
import navigation.Navigator
import passenger.PassengerNavigator
import app.transition.TransitionAnim.FADE
import app.transition.TransitionAnim.FROM_BOTTOM
import app.transition.TransitionAnim.RIGHT_TO_LEFT

/**
 * host supplies the context used for navigation, and routeCase picks the branch in accept; neither
 * changes after construction, so an instance always takes the same branch.
 */
class PassengerRouteConsumer(
    val host: CardRepository,
    val routeCase: Int,
) : Consumer<Int> {

    /**
     * Runs the branch chosen by routeCase with the received value; if the host's context does not
     * implement the interface that branch casts to, the cast throws ClassCastException and nothing
     * is launched.
     */
    override fun accept(integer: Int) {
        when (routeCase) {
            // Cases 0, 3, 4 and 9 are identical: each opens the navigator's default screen sliding
            // in from the bottom. Case 19 opens the same default screen with a right-to-left
            // transition instead.
            0 -> (host.context as Navigator).startDefaultScreen(integer, FROM_BOTTOM)
            1 -> (host.context as Navigator).startScreen(EmergencyActivity::class.java, integer, FADE)
            2 -> (host.context as Navigator).startScreen(TransactionDetailsActivity::class.java, integer, RIGHT_TO_LEFT)
            3 -> (host.context as Navigator).startDefaultScreen(integer, FROM_BOTTOM)
            4 -> (host.context as Navigator).startDefaultScreen(integer, FROM_BOTTOM)
            5 -> (host.context as Navigator).startScreen(ChatActivity::class.java, integer, FROM_BOTTOM)
            // Cases 6 and 15 launch the same trip info screen and differ only in animation:
            // right-to-left here, and from the bottom in case 15.
            6 -> (host.context as PassengerNavigator).startScreen(PassengerTripInfoActivity::class.java, integer, RIGHT_TO_LEFT)
            7 -> (host.context as PassengerNavigator).startScreen(PassengerRateTripActivity::class.java, integer, RIGHT_TO_LEFT)
            8 -> (host.context as PassengerNavigator).startScreen(PassengerCancelOrderActivity::class.java, integer, RIGHT_TO_LEFT)
            9 -> (host.context as Navigator).startDefaultScreen(integer, FROM_BOTTOM)
            10 -> (host.context as PassengerNavigator).startScreen(CustomerCouponsActivity::class.java, integer, RIGHT_TO_LEFT)
            11 -> (host.context as PassengerNavigator).startScreen(CustomerPreorderCreatedActivity::class.java, integer, FROM_BOTTOM)
            12 -> (host.context as PassengerNavigator).startScreen(PassengerSelectAddressActivity::class.java, integer, FROM_BOTTOM)
            // Case 20 repeats this wallet launch exactly, so either number reaches the same
            // screen.
            13 -> (host.context as PassengerNavigator).startScreen(CustomerWalletActivity::class.java, integer, FROM_BOTTOM)
            14 -> (host.context as PassengerNavigator).startScreen(PassengerSelectOnMapActivity::class.java, integer, FROM_BOTTOM)
            15 -> (host.context as PassengerNavigator).startScreen(PassengerTripInfoActivity::class.java, integer, FROM_BOTTOM)
            16 -> (host.context as PassengerNavigator).startScreen(PassengerEditStopsActivity::class.java, integer, FADE)
            17 -> (host.context as PassengerNavigator).startScreen(CustomerNotEnoughFoundsActivity::class.java, integer, RIGHT_TO_LEFT)
            18 -> (host.context as PassengerNavigator).startScreen(PassengerAddPromoActivity::class.java, integer, FROM_BOTTOM)
            19 -> (host.context as Navigator).startDefaultScreen(integer, RIGHT_TO_LEFT)
            20 -> (host.context as PassengerNavigator).startScreen(CustomerWalletActivity::class.java, integer, FROM_BOTTOM)
            // From here to case 28 the casts go back to the general Navigator, so these screens
            // open from any context implementing it, not only a passenger one.
            21 -> (host.context as Navigator).startScreen(Card3DSecureActivity::class.java, integer, FROM_BOTTOM)
            22 -> (host.context as Navigator).startScreen(ProfileDeletionActivity::class.java, integer, FROM_BOTTOM)
            23 -> (host.context as Navigator).startScreen(AppearanceActivity::class.java, integer, RIGHT_TO_LEFT)
            24 -> (host.context as Navigator).startScreen(TopUpStatusActivity::class.java, integer, FROM_BOTTOM)
            // Case 28 repeats this payment account details launch with the same animation.
            25 -> (host.context as Navigator).startScreen(PaymentAccountDetailsActivity::class.java, integer, FROM_BOTTOM)
            26 -> (host.context as Navigator).startScreen(PixDetailsActivity::class.java, integer, FROM_BOTTOM)
            27 -> (host.context as Navigator).startScreen(CustomIntegrationActivity::class.java, integer, FROM_BOTTOM)
            28 -> (host.context as Navigator).startScreen(PaymentAccountDetailsActivity::class.java, integer, FROM_BOTTOM)
            else -> (host.context as Navigator).startScreen(CreditCardsActivity::class.java, integer, RIGHT_TO_LEFT)
        }
    }


}
