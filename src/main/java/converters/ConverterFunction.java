package converters;

import java.util.function.Function;

import mapping.PlaceConverter;

/** A conversion as a function; kind picks which. 23: a place through the PlaceConverter target. */
public final class ConverterFunction implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public ConverterFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 23:
                return ((PlaceConverter) target).convert(value);
            default:
                throw new IllegalArgumentException("Unknown converter kind " + kind);
        }
    }
}
