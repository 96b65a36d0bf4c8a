/*
 * A Consumer whose kind picks how an event updates PaymentPresenter2. Each case casts the event to
 * the one type it expects, so subscribing a kind to the wrong stream throws ClassCastException.
 * Kinds 0 and the default choose the selected card, pushing it to selectedMerchantSubject and
 * emitting SELECT_WALLET. Kinds 1 and 2 end payment processing with a success or error command.
 * Kinds 3 and 4 forward a list or collection info to the screen.
 */
package app.payment;

import app.booking.ui.CollectionsInfo;
import app.booking.ui.PaymentScreenCommand;
import app.handlers.BasePresenter;
import mappers.ProviderMapper;
import payment.GatewayProvider;
import paymentmodel.PaymentUpdate;
import model.CardRef;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

public final class StateEventConsumer implements Consumer {
    public final int kind;
    public final PaymentPresenter2 owner;

    public StateEventConsumer(PaymentPresenter2 paymentPresenter2, int id) {
        this.kind = id;
        this.owner = paymentPresenter2;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object event) {
        switch (kind) {
            case 0:
                CardRef paymentMethods = (CardRef) event;
                PaymentPresenter2 paymentPresenter2 = this.owner;
                // Optional.ofNullable turns a null card into an empty Optional, so a null clears
                // the selection instead of throwing.
                paymentPresenter2.selectedMerchantSubject.onNext(Optional.ofNullable(paymentMethods));
                paymentPresenter2.emitWith(PaymentScreenCommand.SELECT_WALLET, paymentMethods);
                return;
            case 1:
                PaymentUpdate event2 = (PaymentUpdate) event;
                PaymentPresenter2 paymentPresenter22 = this.owner;
                paymentPresenter22.getClass();
                // Ordinal 0 is treated as success and sends processingArgs with
                // SHOW_PAYMENT_SUCCESS. Ordinal 2 shows an error. Any other ordinal emits nothing,
                // so the processing dialog stays open.
                int i = event2.payment.status.ordinal();
                PaymentScreenCommand command = PaymentScreenCommand.HIDE_PAYMENT_PROCESSING_DIALOG;
                if (i != 0) {
                    if (i == 2) {
                        paymentPresenter22.emit(command);
                        paymentPresenter22.emit(command);
                        paymentPresenter22.emit(PaymentScreenCommand.SHOW_PAYMENT_ERROR);
                        return;
                    }
                    return;
                }
                paymentPresenter22.emit(command);
                paymentPresenter22.emit(command);
                paymentPresenter22.emitWith(PaymentScreenCommand.SHOW_PAYMENT_SUCCESS, paymentPresenter22.processingArgs);
                return;
            case 2:
                // The error itself is not read. Any failure gets the same hide-then-error
                // commands.
                Throwable throwable = (Throwable) event;
                PaymentScreenCommand command2 = PaymentScreenCommand.HIDE_PAYMENT_PROCESSING_DIALOG;
                BasePresenter paymentPresenter23 = this.owner;
                paymentPresenter23.emit(command2);
                paymentPresenter23.emit(PaymentScreenCommand.SHOW_PAYMENT_ERROR);
                return;
            case 3:
                List methods = (List) event;
                PaymentScreenCommand screenCommand = PaymentScreenCommand.SET_ACTIONS;
                this.owner.emitWith(screenCommand, methods);
                return;
            case 4:
                CollectionsInfo collections = (CollectionsInfo) event;
                PaymentScreenCommand screenCommand2 = PaymentScreenCommand.SET_WALLETS;
                this.owner.emitWith(screenCommand2, collections);
                return;
            default:
                Collection gateways = (Collection) event;
                PaymentPresenter2 paymentPresenter24 = this.owner;
                CardRef merchant;
                // A pending merchant is looked for among the gateways using ValuePredicate 0, and
                // the first match is mapped to a CardRef by ProviderMapper 10.
                if (paymentPresenter24.merchant != null) {
                    merchant = (CardRef) gateways.stream().filter(new ValuePredicate(paymentPresenter24, 0))
                            .findFirst().map(new ProviderMapper(10)).orElse(null);
                } else {
                    merchant = null;
                }
                // If a match was found, the pending merchant is set to null so it is applied only
                // once. If there was no match, or nothing was pending, the first gateway's
                // merchant is used, and an empty collection makes iterator().next() throw
                // NoSuchElementException.
                if (merchant != null) {
                    paymentPresenter24.merchant = null;
                } else {
                    merchant = ((GatewayProvider) gateways.iterator().next()).merchant;
                }
                // The screen command is emitted before the subject update, the reverse of case 0's
                // order.
                paymentPresenter24.emitWith(PaymentScreenCommand.SELECT_WALLET, merchant);
                paymentPresenter24.selectedMerchantSubject.onNext(Optional.ofNullable(merchant));
                return;
        }
    }
}
