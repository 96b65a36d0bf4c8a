package screens;

import com.lanviren.taxi.passenger.view.PassengerRateTripActivity;

import app.function.FunctionBase;
import kotlin.jvm.functions.Function0;
import ratingscreen.RatingCallbacks;

/**
 * Supplies the views of the trip rating screen by index, 0 to 12. They are the views that the
 * screen's binding finds with {@link RatingCallbacks} kinds 6 to 18 in the same order, so the
 * activity and its binding work on one set of views: 0 back, 1 to 4 stars 2 to 5, 5 comment,
 * 6 done, 7 trip details, 8 rating hint, 9 payment icon, 10 payment text, 11 rating text, 12 star 1.
 */
public final class RateTripSupplier extends FunctionBase implements Function0 {
    /** The first kind of {@link RatingCallbacks} for this screen. */
    private static final int FIRST_BINDING_KIND = 6;

    public final int viewIndex;
    public final PassengerRateTripActivity activity;

    public RateTripSupplier(PassengerRateTripActivity activity, int i) {
        super(0);
        viewIndex = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new RatingCallbacks(FIRST_BINDING_KIND + viewIndex).apply(activity);
    }
}
