package app.services;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Maps a stored preference's value (an Optional), by kind: 17 whether an onboarding was seen (any
 * stored value, even an empty one, counts).
 */
public final class PreferenceMapper implements Function {
    public final int kind;

    public PreferenceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 17) {
            throw new IllegalStateException("PreferenceMapper kind " + kind);
        }
        return ((Optional) value).isPresent();
    }
}
