package flows;

/**
 * An event that leaves the exit-code flow.
 */
public class ExitCodeAction<T> extends core.Action {

    public ExitCodeAction(ExitCodeType type, T payload) {
        super(type, payload);
    }
}
