package flows;

/**
 * An event of a timed step of a flow: its type and the value that came with it.
 */
public class TimerAction<T> extends core.Action {

    public TimerAction(TimerType type, T payload) {
        super(type, payload);
    }
}
