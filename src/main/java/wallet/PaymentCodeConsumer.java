package wallet;

import commands.PaymentCodeAction;
import commands.PaymentCodeCommand;

import fawry.FormatterImpl;

import io.reactivex.rxjava3.functions.Consumer;

import paymentmodel.PaymentMethod;
import paymentmodel.PaymentStatusEvent;

import payments.AbstractRunnable;

import pix.BaseSnackbar;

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
                AbstractRunnable code = (AbstractRunnable) result;
                PaymentCodePresenter task = this.owner;
                task.paymentData = code.id;
                task.sendCommand(PaymentCodeCommand.SET_ACTION_TYPE, PaymentCodeAction.COPY_CODE_TO_CLIPBOARD);
                task.startTimer();
                PaymentMethod paymentType = task.paymentType;
                if (paymentType == PaymentMethod.BY_FAWRY) {
                    final String text = task.paymentCode = ((FormatterImpl) code).text;
                    task.sendCommand(PaymentCodeCommand.SET_CODE, text);
                } else if (paymentType == PaymentMethod.BY_PIX) {
                    task.paymentCode = ((BaseSnackbar) code).label;
                }
                return;
            }
            case 1: {
                PaymentStatusEvent status = (PaymentStatusEvent) result;
                PaymentCodePresenter item = this.owner;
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
                presenter.resendEnabled = false;
                presenter.sendCommand(PaymentCodeCommand.SET_ACTION_TYPE, PaymentCodeAction.REGENERATE_CODE);
                return;
            }
        }
    }
}
