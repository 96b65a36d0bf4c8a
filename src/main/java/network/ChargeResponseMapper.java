package network;

import app.api.FeeCheckResult;
import app.conversion.FareMapper;
import app.fare.FareRequest;

import io.reactivex.rxjava3.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the gateway's answer to a charge (its JSON text) into whether the charge went through and,
 * when it did not, the fee it asks the passenger to confirm. The kind names the method that was
 * charged: 0 Dana, 1 a card, 2 a linked wallet, 3 a method without data of its own, 4 GoPay, 5 a titled
 * amount; an answer that can't be read fails with that name.
 */
public final class ChargeResponseMapper implements Function {
    public final ChargeClient client;
    public final int kind;

    public ChargeResponseMapper(ChargeClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws JSONException {
        String method;
        switch (this.kind) {
            case 0:
                method = "Dana";
                break;
            case 1:
                method = "card";
                break;
            case 2:
                method = "linked wallet";
                break;
            case 3:
                method = "plain";
                break;
            case 4:
                method = "GoPay";
                break;
            case 5:
                method = "titled amount";
                break;
            default:
                throw new IllegalStateException("No charge answer of kind " + this.kind);
        }
        if (!(obj instanceof String)) {
            throw new JSONException("Unreadable " + method + " charge answer: " + obj);
        }
        JSONObject answer = new JSONObject((String) obj);
        // Only a PAID charge went through; any other status (DECLINED ...) did not.
        boolean paid = "PAID".equals(answer.optString("status"));
        JSONObject fee = answer.optJSONObject("fee");
        FareRequest feeAmount = fee == null ? null
                : new FareRequest(fee.getLong("amount"), fee.has("currency") ? fee.getString("currency") : null);
        return new FeeCheckResult(paid, FareMapper.map(feeAmount), answer.optBoolean("feeConfirmationRequired"));
    }
}
