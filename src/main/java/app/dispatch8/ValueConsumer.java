/*
 * Consumes values by kind on behalf of an owner. Kind 0 stores the received card info in the
 * owner's cameraCache, replacing any earlier one. Any other kind inspects an AddCardInfo and logs
 * only those whose type is not PAY_GATE, ignoring PAY_GATE ones.
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Consumer;

import app.order.PaymentGateway;
import app.order.AddCardInfo;

import cardmodels.CardInfo;

import app.core2.TagLogger;

public final class ValueConsumer implements Consumer {
    public final int kind;
    public final AppServices owner;

    public ValueConsumer(AppServices owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.cameraCache = (CardInfo) obj;
                return;
            default:
                AddCardInfo info = (AddCardInfo) obj;
                if (info.paymentGateway != PaymentGateway.PAY_GATE) {
                    this.owner.component.log("Received unknown AddCardInfo: ".concat(String.valueOf(info)));
                    return;
                }
                return;
        }
    }
}
