package ratingscreen;

import elements.ViewById;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the views of the trip rating screen in its host, one per kind.
 */
public final class RatingCallbacks implements Function {
    public final int kind;

    public RatingCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 6:
                return ViewById.find(host, R.id.bind_rate_backButton);
            case 7:
                return ViewById.find(host, R.id.bind_rate_star2);
            case 8:
                return ViewById.find(host, R.id.bind_rate_star3);
            case 9:
                return ViewById.find(host, R.id.bind_rate_star4);
            case 10:
                return ViewById.find(host, R.id.bind_rate_star5);
            case 11:
                return ViewById.find(host, R.id.bind_rate_comment);
            case 12:
                return ViewById.find(host, R.id.bind_rate_done);
            case 13:
                return ViewById.find(host, R.id.bind_rate_tripDetails);
            case 14:
                return ViewById.find(host, R.id.bind_rate_hint);
            case 15:
                return ViewById.find(host, R.id.bind_rate_paymentIcon);
            case 16:
                return ViewById.find(host, R.id.bind_rate_paymentText);
            case 17:
                return ViewById.find(host, R.id.bind_rate_ratingText);
            case 18:
                return ViewById.find(host, R.id.bind_rate_star1);
            default:
                throw new IllegalStateException("RatingCallbacks kind " + kind);
        }
    }
}
