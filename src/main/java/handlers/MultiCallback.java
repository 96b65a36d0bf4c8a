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
 * METHOD_SELECTED event. As a step of a flow: 22 hands the wallet top-up's payment answer to its
 * presenter, which turns the answer's status into the next step for the top-up's method.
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
        if (kind != 22) {
            throw new IllegalStateException("No step of kind " + kind);
        }
        wallet.TopUpPresenter presenter = (wallet.TopUpPresenter) owner;
        return presenter.handlePaymentResult((PaymentResult) value, (TopUpMethod) presenter.walletInfo.status);
    }
}
