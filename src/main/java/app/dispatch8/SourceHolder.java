package app.dispatch8;

/** Holds the source that a screen reads its state from (a payment change source, ...). */
public class SourceHolder {
    public final Object source;

    public SourceHolder(Object source) {
        this.source = source;
    }
}
