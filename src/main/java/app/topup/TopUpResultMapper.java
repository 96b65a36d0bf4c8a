package app.topup;

import app.api.FeeCheckResult;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The last step of a card top-up (MultiTaskHandler kind 2, method BY_CARD): the charge's answer
 * is the top-up's fee check result; an answer of another kind fails the top-up. It keeps the wallet
 * service, the card, the wallet, the request and the plain security code it was charged with.
 */
public final class TopUpResultMapper implements Function<Object, SingleSource<Object>> {
    public final Object walletService;
    public final Object cardRef;
    public final Object wallet;
    public final Object request;
    public final String plainValue;

    public TopUpResultMapper(Object walletService, Object cardRef, Object wallet, Object request, String plainValue) {
        this.walletService = walletService;
        this.cardRef = cardRef;
        this.wallet = wallet;
        this.request = request;
        this.plainValue = plainValue;
    }

    @Override
    public SingleSource<Object> apply(Object answer) {
        if (answer instanceof FeeCheckResult) {
            return Single.just(answer);
        }
        return Single.error(new IllegalStateException("Unexpected answer to a card top-up: " + answer));
    }
}
