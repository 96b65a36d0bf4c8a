package app.dispatch8;

/**
 * Values that a presenter keeps together for a later step: up to three, read back by position
 * (a stop row's type, stop and pending lookup; a client and the dispatcher over its api).
 */
public class PresenterDependencies {
    public final Object first;
    public final Object second;
    public final Object third;

    public PresenterDependencies(Object first, Object second) {
        this(first, second, null);
    }

    public PresenterDependencies(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
