package app.rx;

/** A value that may wrap another: unwrap gives the wrapped one, or this when it wraps nothing. */
public interface Observable2 {
    Observable2 unwrap();
}
