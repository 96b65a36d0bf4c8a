package util;

/**
 * A value that may be absent, passed where a stream can't carry null (RxJava): value is null when
 * there is none.
 */
public final class NullableValue {
    public final Object value;

    public NullableValue(Object value) {
        this.value = value;
    }
}
