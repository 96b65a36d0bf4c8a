package tripstate;

import app.mvp.Presenter;
import app.transition.TransitionAnim;

/**
 * Which of the trip's screens is shown and how it comes in: the trip's stage (its constants in
 * order: the trip, its total, its rating; ConsumerDispatcher 26 opens the screen of the stage), the
 * animation it enters with, and the manager whose navigator opens it.
 */
public class TripScreenState {
    public Enum<?> stage;
    public TransitionAnim enterAnim;
    public Presenter manager;
}
