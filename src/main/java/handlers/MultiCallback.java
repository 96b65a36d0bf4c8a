package handlers;

import events.TopUpMethodsEvent;
import events.TopUpMethodsEventType;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import payment.TopUpMethod;

import payments.PaymentResult;

import ui.Screen;

/**
 * Callbacks of the wallet's screens, by kind: 1 reports a tapped top-up method as the screen's
 * METHOD_SELECTED event; 22 (a function) takes a top-up's payment answer on to the presenter's
 * next step for the top-up's way.
 */
public final class MultiCallback implements Consumer<Object>, Function {
    public final Object owner;
    public final int kind;

    public MultiCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1 -> ((Screen) owner).emit(new TopUpMethodsEvent(TopUpMethodsEventType.METHOD_SELECTED, value));
            default -> throw new IllegalStateException("No callback of kind " + kind);
        }
    }

    @Override
    public Object apply(Object value) {
        if (kind == 22) {
            TopUpSteps steps = (TopUpSteps) owner;
            return steps.handlePaymentResult((PaymentResult) value, (TopUpMethod) steps.topUpState().status);
        }
        throw new IllegalStateException("No function of kind " + kind);
    }
}
