package app.text;

/** A text part that may carry a wrapped span (see app.textspan.WrappedSpan). */
public interface Wrappable {
}
