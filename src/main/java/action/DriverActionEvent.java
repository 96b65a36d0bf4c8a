package action;

/** An action about the driver, with its payload (the number to call ...). */
public final class DriverActionEvent extends core.Action {
    public DriverActionEvent(DriverAction type, Object payload) {
        super(type, payload);
    }
}
