package app.device;

import converters.ValueConverter;

import io.reactivex.rxjava3.functions.Function;

/** Last step of a plain http request: kind 3 turns the body text into a value by the converter. */
public final class ResultMapper implements Function {
    public final ValueConverter converter;
    public final int kind;

    public ResultMapper(ValueConverter converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
            default:
                return converter.convert((String) value);
        }
    }
}
