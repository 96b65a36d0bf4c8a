package app.trip;

/** An action of the trip screen: its type and an optional payload. */
public class TripAction extends core.Action {

    public TripAction(TripActionType type, Object payload) {
        super(type, payload);
    }
}
