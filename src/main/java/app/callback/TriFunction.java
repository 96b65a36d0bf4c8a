package app.callback;

/** A function of three arguments, for callbacks that build one object out of three. */
public interface TriFunction {
    Object apply(Object first, Object second, Object third);
}
