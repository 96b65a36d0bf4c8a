package navigation;

import app.factory.PassengerRouteConsumer;
import app.transition.TransitionAnim;

import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;

import java.util.function.Consumer;

/**
 * Starts the page of a screen the router opens, with the request code it is given; the kind is
 * the route of {@link PassengerRouteConsumer} (0 the default screen), but for the rows of the
 * profile and the promotions (ItemsPresenter): 20 the documents, 22 the personal information and
 * 23 the coupons.
 */
public final class RouterAction implements Consumer<Integer> {
    public final Router router;
    public final int kind;

    public RouterAction(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        if (kind == 22) {
            // 22 is the profile's personal information (its USER_INFO row, whose screen is
            // docs.DocumentAction 7); route 22 of PassengerRouteConsumer is the profile deletion.
            ((Navigator) router.context).startScreen(UserInfoActivity.class, requestCode, TransitionAnim.LEFT_TO_RIGHT);
            return;
        }
        if (kind == 20 || kind == 23) {
            // The profile's DOCUMENTS row and the promotions' COUPON row.
            ((Navigator) router.context).startScreen(kind == 20 ? DocumentsActivity.class
                    : com.lanviren.taxi.passenger.view.CustomerCouponsActivity.class, requestCode, TransitionAnim.LEFT_TO_RIGHT);
            return;
        }
        new PassengerRouteConsumer(router, kind).accept(requestCode);
    }
}
