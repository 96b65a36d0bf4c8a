package dependencies;

/**
 * An event of a screen's view that its presenter handles: its type (an enum constant of the
 * screen's event type) and an optional payload. The screens' events (app.screen.ViewEvent and its
 * kinds) are of this kind.
 */
public abstract class UiEvent {
    public final Enum<?> type;
    public final Object payload;

    protected UiEvent(Enum<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
