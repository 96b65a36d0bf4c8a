package app.trip;

/**
 * An action of the pickup-time check: its type and an optional payload (for a choice of time,
 * whether the new time is taken).
 */
public class PickupAction extends core.Action {

    public PickupAction(PickupActionType type, Object payload) {
        super(type, payload);
    }
}
