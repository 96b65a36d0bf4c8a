/*
 * Resolves an emitted payment option into a Maybe, with kind fixed by the constructor used. The
 * two-argument constructor gives kind 0. Options on the native Apple Pay channel are matched to a
 * card from the card source and handed on to a kind 1 mapper. Options on any channel other than
 * the two Apple Pay ones pass through unchanged.
 */
package app.dispatch8;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import app.fare.FareFunction;
import cards.CardListResult;
import datasource.CardSource;
import domain.PaymentChannel;
import domain.PaymentOption;
import services.CardService;
import common.Utils;

public final class PaymentMethodMapper implements Function {
    public final int kind;
    /**
     * The option captured when the mapper was built. Its card id and reference are read instead of
     * those of the emitted value.
     */
    public final PaymentOption request;
    public final CardService service;

    public PaymentMethodMapper(CardService cardService, PaymentOption paymentOption) {
        this.kind = 0;
        this.service = cardService;
        this.request = paymentOption;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Maybe maybe;
        Maybe n;
        switch (this.kind) {
            case 0:
                PaymentOption option = (PaymentOption) obj;
                CardService cardService = this.service;
                cardService.getClass();
                PaymentChannel channel = option.channel;
                PaymentChannel nativeApplePay = PaymentChannel.BY_NATIVE_APPLE_PAY;
                PaymentOption currentRequest = this.request;
                if (channel == nativeApplePay) {
                    // The card lookup uses the captured request's card id, not the emitted
                    // option's, and passes true as its second argument. The found value then goes
                    // to a kind 1 mapper sharing the same service and request.
                    n = ((CardSource) cardService.cardSource).find(currentRequest.cardId, true).flatMap(new PaymentMethodMapper(cardService, currentRequest, option));
                } else if (channel == PaymentChannel.BY_STRIPE_APPLE_PAY) {
                    String reference = currentRequest.reference;
                    throw null;
                } else {
                    n = Maybe.just(option);
                }
                maybe = n;
                break;
            default:
                CardListResult result = (CardListResult) obj;
                this.service.getClass();
                Utils.map(result.cards, new FareFunction(8));
                String reference = this.request.reference;
                throw null;
        }
        return maybe;
    }

    /**
     * Sets kind 1, the variant built for the card lookup's result in the Apple Pay branch.
     */
    public PaymentMethodMapper(CardService cardService, PaymentOption paymentOption, PaymentOption selectedOption) {
        this.kind = 1;
        this.service = cardService;
        this.request = paymentOption;
    }
}
