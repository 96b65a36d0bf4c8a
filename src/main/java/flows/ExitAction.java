package flows;

/**
 * An event that leaves a flow.
 */
public class ExitAction<T> extends core.Action {

    public ExitAction(ExitType type, T payload) {
        super(type, payload);
    }
}
