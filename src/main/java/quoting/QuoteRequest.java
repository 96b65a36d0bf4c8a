package quoting;

import app.domain.ResultItem;

/** A request for a price quote: where it is for, the quote's key and what goes with it. */
public final class QuoteRequest {
    public ResultItem location;
    public String key;
    public Object extra;

    /** Fills the request: the location the quote is for, its key and what goes with it (null for nothing). */
    public void setup(ResultItem location, String key, Object extra) {
        this.location = location;
        this.key = key;
        this.extra = extra;
    }
}
