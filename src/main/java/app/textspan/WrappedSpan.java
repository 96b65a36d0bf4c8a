package app.textspan;

import app.rx.Observable2;
import app.text.Wrappable;

/** A text part that carries a span, which may be null. */
public final class WrappedSpan implements Wrappable {
    public final Observable2 span;

    public WrappedSpan(Observable2 span) {
        this.span = span;
    }
}
