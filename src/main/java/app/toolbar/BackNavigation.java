package app.toolbar;

/**
 * How a screen's toolbar goes back: the kind of navigation that its back control offers, as the
 * presenter sets it (a screen that must not be left while a payment is completing sets another
 * kind than the plain back arrow).
 */
public final class BackNavigation {
    public final int kind;

    public BackNavigation(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackNavigation navigation && navigation.kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "BackNavigation(" + kind + ")";
    }
}
