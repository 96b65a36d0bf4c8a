package app.mapping;

import app.domain.Price;

import java.util.function.Function;

/**
 * Maps a value to the option it belongs to; kind picks the mapping. Kind 13 gives a Price's
 * option id.
 */
public final class OptionMapper implements Function<Object, Object> {
    public final int kind;

    public OptionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 13:
                return ((Price) o).optionId;
            default:
                throw new IllegalStateException("Unknown OptionMapper kind " + kind);
        }
    }
}
