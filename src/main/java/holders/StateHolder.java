package holders;

/** Holds the current state of a screen, which its view renders. */
public final class StateHolder {
    public Object value;
}
