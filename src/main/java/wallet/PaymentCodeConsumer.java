/*
 * Consumer whose kind picks one of three reactions for a PaymentCodePresenter. Kind 0 handles a
 * freshly created payment code, kind 1 handles a payment status event, and every other kind
 * switches the screen to code regeneration.
 */
package wallet;

import actions.ActionType;
import actions.PaymentCodeAction;

import fawry.FawryPaymentResult;

import io.reactivex.rxjava3.functions.Consumer;

import types.ApiPaymentType;
import paymentmodel.PaymentStatusEvent;

import payments.PaymentResult;

import pix.PixPaymentResult;

public final class PaymentCodeConsumer implements Consumer {

    public final int kind;

    public final PaymentCodePresenter owner;

    public PaymentCodeConsumer(PaymentCodePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            case 0: {
                PaymentResult code = (PaymentResult) result;
                PaymentCodePresenter task = this.owner;
                // paymentData keeps the payment id that PaymentCodePredicate kind 0 matches
                // incoming updates against.
                task.paymentData = code.id;
                task.sendCommand(PaymentCodeAction.SET_ACTION_TYPE, ActionType.COPY_CODE_TO_CLIPBOARD);
                task.startTimer();
                ApiPaymentType paymentType = task.paymentType;
                // Only the Fawry reference reaches the view through SET_CODE; the Pix code is only
                // stored in paymentCode, and other types leave paymentCode unchanged.
                if (paymentType == ApiPaymentType.BY_FAWRY) {
                    final String text = task.paymentCode = ((FawryPaymentResult) code).reference;
                    task.sendCommand(PaymentCodeAction.SET_CODE, text);
                } else if (paymentType == ApiPaymentType.BY_PIX) {
                    task.paymentCode = ((PixPaymentResult) code).code;
                }
                return;
            }
            case 1: {
                PaymentStatusEvent status = (PaymentStatusEvent) result;
                PaymentCodePresenter item = this.owner;
                // Only ordinals 2 and 8 convert the status into payment, each through its own use
                // case; other types keep payment as it is, and the screen closes in every case.
                switch (item.paymentType.ordinal()) {
                    case 2:
                        item.payment = item.paymentUseCase.convert(status);
                        break;
                    case 8:
                        item.payment = item.cancelUseCase.convert(status);
                        break;
                    default:
                        break;
                }
                item.close();
                return;
            }
            default: {
                PaymentCodePresenter presenter = this.owner;
                // Clearing resendEnabled makes PaymentCodePredicate's default kind reject from now
                // on.
                presenter.resendEnabled = false;
                presenter.sendCommand(PaymentCodeAction.SET_ACTION_TYPE, ActionType.REGENERATE_CODE);
                return;
            }
        }
    }
}
