/*
 * Continuation frame for the owner store's fetch call that keeps the latest resume result and a
 * state label, plus public slots fetch can use.
 */
package app.scan;

import continuation.ContinuationBase;
import app.coroutine2.Continuation2;
import app.dispatch8.PaymentMethodStore;
import flows.FlowHandle;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public PaymentMethodStore caller;
    public FlowHandle flow;
    public Object value;

    public final PaymentMethodStore owner;

    public SuspendContinuation(PaymentMethodStore owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resumed call for the owner's state machine
        this.label |= (1<<31);

        // Passes this frame back, so fetch sees the stored result and flagged label, and returns
        // fetch's result unchanged.
        return this.owner.fetch(null, this);
    }
}
