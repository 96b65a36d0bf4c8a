package panel;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import visibility.ViewState;

/**
 * The order screen's waypoint panel: whether its fields can be edited, the mode it is in, and the
 * states its views show (enabled, and visible or not), each as a stream of its latest value.
 */
public class OrderPanel {
    /** One state of the panel's views: its latest value and each change. */
    public static final class ViewValue {
        public final BehaviorSubject<Object> changes = BehaviorSubject.create();

        /** Takes the state's new value. */
        public void update(Object value) {
            changes.onNext(value);
        }
    }

    /** The states the panel's views show. */
    public static final class Views {
        /** Whether the panel's fields take input (a Boolean). */
        public final ViewValue enabledState = new ViewValue();
        /** How the panel is shown (a ViewState). */
        public final ViewValue visibilityState = new ViewValue();
    }

    public final Views views = new Views();
    /** Whether the passenger can edit the order's waypoints now. */
    public boolean editable = true;
    /** The mode the panel is in (0: it shows its waypoints). */
    public int mode;

    /** How the panel is shown while editable in the mode: visible in mode 0, else invisible. */
    public ViewState stateFor(int mode) {
        return mode == 0 ? ViewState.VISIBLE : ViewState.INVISIBLE;
    }
}
