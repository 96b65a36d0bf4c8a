package terms;

/** A row of the terms list: its amount and whether its marker shows. */
public final class TermsItem {
    public final double amount;
    public final boolean showIndicator;

    public TermsItem(double amount, boolean showIndicator) {
        this.amount = amount;
        this.showIndicator = showIndicator;
    }
}
