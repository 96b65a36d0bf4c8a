package app.api;

/** A backend answer that carries one value. */
public final class ValueResponse {
    public final Object value;

    public ValueResponse(Object value) {
        this.value = value;
    }
}
