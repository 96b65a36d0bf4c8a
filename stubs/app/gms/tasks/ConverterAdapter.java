// Stand-in for Play services' result converter adapter as the first commit names it (renamed
// app.gms.tasks.ConverterAdapter).
package app.gms.tasks;

import app.gms.ResponseConverter;

/** Converts an API call's result with its converter. */
public final class ConverterAdapter {
    public final ResponseConverter converter;

    public ConverterAdapter(ResponseConverter converter) {
        this.converter = converter;
    }

    public Object convert(Object result) {
        return converter.convert(result);
    }
}
