package app.data;

import converters.ValueConverter;

import io.reactivex.rxjava3.functions.Function;

/**
 * Last step of a page request: kind 1 turns the body text into the page by the converter.
 */
public final class ResponseMapper implements Function {
    public final ValueConverter converter;
    public final int kind;

    public ResponseMapper(ValueConverter converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return converter.convert((String) value);
        }
    }
}
