package app.trip;

/** An action of the cancel-order screen: its type and an optional payload. */
public class CancelAction extends core.Action {

    public CancelAction(CancelActionType type, Object payload) {
        super(type, payload);
    }
}
