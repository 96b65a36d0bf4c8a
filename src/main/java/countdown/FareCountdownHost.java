package countdown;

import app.bootstrap.StateRepository;

/**
 * The screen that shows a fare's countdown: {@link #progress} takes each item's share of the time
 * gone (an app.util.FeedGroup of the item's id and a fraction from 0 to 1).
 */
public class FareCountdownHost {
    public final StateRepository progress = new StateRepository();
}
