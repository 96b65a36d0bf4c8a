package countdown;

import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * The model of one fare's countdown (5 seconds, ConsumerDispatcher 16 counts it down): the screen
 * that shows it, the item it counts for, and {@link #finished}, completed when the time is up.
 */
public class FareCountdownViewModel {
    /** The screen that shows the countdown (a FareCountdownHost). */
    public Object host;
    /** The id of the item the countdown is for. */
    public Object itemId;
    public final CompletableSubject finished = CompletableSubject.create();

    /** Ends the countdown. */
    public void finish() {
        finished.onComplete();
    }
}
