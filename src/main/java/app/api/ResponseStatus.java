package app.api;

import app.model.Amount;

/** The outcome of a wallet operation: its code and the amount it concerned. */
public final class ResponseStatus {
    public final ResponseCode code;
    public final Amount amount;

    public ResponseStatus(ResponseCode code, Amount amount) {
        this.code = code;
        this.amount = amount;
    }
}
