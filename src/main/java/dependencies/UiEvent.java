package dependencies;

/**
 * An event of a screen's view that its presenter handles: its type (an enum constant of the
 * screen's event type) and an optional payload. The screens' events (app.screen.ViewEvent and its
 * kinds) are of this kind; its type is the base.AppEvent's command.
 */
public abstract class UiEvent extends base.AppEvent {
    public final Enum<?> type;

    protected UiEvent(Enum<?> type, Object payload) {
        super(type, payload);
        this.type = type;
    }
}
