package mappers;

import app.payment3.FieldAccessor;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Maps a field's typed text (an Optional) for the add-card form; the kind says how: 25 keeps the
 * card number's digits, 26 makes the expiry text an input event.
 */
public final class OptionalMapper implements Function {
    public final int kind;

    public OptionalMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Optional text = (Optional) obj;
        switch (kind) {
            case 25:
                return text.map(value -> ((String) value).replaceAll("\\D", ""));
            default:
                return new FieldAccessor(14).apply(text.orElse(null));
        }
    }
}
