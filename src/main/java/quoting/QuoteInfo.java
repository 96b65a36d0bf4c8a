package quoting;

import domain.Payable;

/** A price quote of the route answer, known by its key: the base price, the rate and the fee. */
public final class QuoteInfo {
    public final String key;
    public final Payable base;
    public final Payable rate;
    public final Payable fee;

    public QuoteInfo(String key, Payable base, Payable rate, Payable fee) {
        this.key = key;
        this.base = base;
        this.rate = rate;
        this.fee = fee;
    }
}
