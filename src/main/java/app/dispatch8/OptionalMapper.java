/*
 * Turns an optional card into a check status for an Rx chain, and all three kinds do the same
 * thing. An empty Optional yields CheckStatus.OK at once, with no network call. A present card is
 * wrapped in a CardRequest and sent through checkCard on the client reached via the owner's
 * cameraIds, and the response is mapped by a ResultMapper of kind 8. Both paths return a stream,
 * so the caller can chain them the same way.
 */
package app.dispatch8;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import model.CardRef;

import viewmodels.PhoneInputViewModel;

import mappers.ResultMapper;

import platform.RecaptchaPlatform;

import model.CardRequest;
import proto.CheckStatus;

public final class OptionalMapper implements Function {
    public final int kind;
    public final AppServices owner;

    public OptionalMapper(AppServices owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Optional optCard = (Optional) obj;
                // An absent card counts as passing the check, so an empty Optional never fails the
                // chain.
                if (!optCard.isPresent()) {
                    return Single.just(CheckStatus.OK);
                }
                CardRef card = (CardRef) optCard.get();
                // cameraIds must be a RecaptchaPlatform whose client is a PhoneInputViewModel; any
                // other type makes the cast throw.
                PhoneInputViewModel paymentProvider = (PhoneInputViewModel) ((RecaptchaPlatform) this.owner.cameraIds).client;
                paymentProvider.getClass();
                CardRequest request = new CardRequest();
                request.cardRef = card;
                // The request carries only the card, and a new request object is built for every
                // call.
                return paymentProvider.repository.api.checkCard(request).map(new ResultMapper(8));
            case 1:
                Optional optCard2 = (Optional) obj;
                if (!optCard2.isPresent()) {
                    return Single.just(CheckStatus.OK);
                }
                CardRef card2 = (CardRef) optCard2.get();
                PhoneInputViewModel paymentProvider2 = (PhoneInputViewModel) ((RecaptchaPlatform) this.owner.cameraIds).client;
                paymentProvider2.getClass();
                CardRequest request2 = new CardRequest();
                request2.cardRef = card2;
                return paymentProvider2.repository.api.checkCard(request2).map(new ResultMapper(8));
            default:
                Optional optCard3 = (Optional) obj;
                if (!optCard3.isPresent()) {
                    return Single.just(CheckStatus.OK);
                }
                CardRef card3 = (CardRef) optCard3.get();
                PhoneInputViewModel paymentProvider3 = (PhoneInputViewModel) ((RecaptchaPlatform) this.owner.cameraIds).client;
                paymentProvider3.getClass();
                CardRequest request3 = new CardRequest();
                request3.cardRef = card3;
                return paymentProvider3.repository.api.checkCard(request3).map(new ResultMapper(8));
        }
    }
}
