package app.wallet.action;

import app.fare.TopUpType;
import domain.Payable;

/**
 * What the top-up status screen shows: how the wallet was topped up, the amount and the message
 * of the outcome (the message may be null).
 */
public final class StatusItem {
    public final TopUpType topUpType;
    public final Payable amount;
    public final String message;

    public StatusItem(TopUpType topUpType, Payable amount, String message) {
        this.topUpType = topUpType;
        this.amount = amount;
        this.message = message;
    }

    @Override
    public String toString() {
        return "StatusItem{topUpType=" + topUpType + ", amount=" + amount + ", message=" + message + "}";
    }
}
