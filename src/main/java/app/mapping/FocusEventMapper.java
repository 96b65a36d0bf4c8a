package app.mapping;

import java.util.function.Function;

/**
 * Maps a form field's events to the payload of its form action, by kind: 15 a focus change, whose
 * payload is whether the field has the focus (as app.payment3.FieldAccessor kind 15 does).
 */
public final class FocusEventMapper implements Function<Object, Object> {
    public final int kind;

    public FocusEventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 15:
                return (Boolean) value;
            default:
                throw new IllegalStateException("FocusEventMapper kind " + kind);
        }
    }
}
