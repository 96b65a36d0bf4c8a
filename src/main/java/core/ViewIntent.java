package core;

import component.ScreenIntent;

/**
 * An intent of a screen's view for its presenter: its type and value (the payload). It reaches the
 * presenter's onIntent as any ScreenIntent does.
 */
public class ViewIntent extends ScreenIntent {
    public final Object value;

    public ViewIntent(Enum<?> type, Object value) {
        super(type, value);
        this.value = value;
    }
}
