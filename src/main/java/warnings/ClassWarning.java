package warnings;

/** A warning that the order screen shows on a service class (high demand, no drivers ...): its text. */
public final class ClassWarning {
    public final String text;

    public ClassWarning(String text) {
        this.text = text;
    }
}
