package commands;

/** Which alternatives to cancelling an order are offered. */
public final class CancelOptions {
    public final boolean showFirstAlternative;
    public final boolean showSecondAlternative;

    public CancelOptions(boolean showFirstAlternative, boolean showSecondAlternative) {
        this.showFirstAlternative = showFirstAlternative;
        this.showSecondAlternative = showSecondAlternative;
    }
}
