package fares;

/** The estimated price of a ride, as the text to show (for example "12–15 €"). */
public final class FareEstimate {
    public final String text;

    public FareEstimate(String text) {
        this.text = text;
    }
}
