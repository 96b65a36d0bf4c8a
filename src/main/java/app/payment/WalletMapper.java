/*
 * Maps a list of cards, on behalf of the payment presenter, to the result of a screen opened for
 * that list. Kind 0 opens one list screen variant and keeps only present results. Every other kind
 * opens another variant, keeps present results and maps each once more. The presenter's
 * cardRepository must already be injected, and andThen and compose just delegate to the interface
 * defaults in either branch.
 */
package app.payment;

import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.ListSupplier;
import app.factory.WalletStep;


import java.util.List;
import java.util.function.Function;

public final class WalletMapper implements Function {
    /**
     * 0 selects the first screen, and any other value selects the second.
     */
    public final int kind;
    public final PaymentPresenter2 presenter;

    public WalletMapper(PaymentPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                CardRepository cardRepository = this.presenter.cardRepository;
                cardRepository.getClass();
                // mapOptional drops results that map to an empty Optional, so only present values
                // move on.
                return cardRepository.navigator.openForResult(this.presenter, new ListSupplier(cardRepository, list, 6), new WalletStep(cardRepository, 21)).mapOptional(new AppInfoFunction(6));
            default:
                List list2 = (List) obj;
                CardRepository cardRepository2 = this.presenter.cardRepository;
                cardRepository2.getClass();
                // Same flow with other supplier and step variants, plus a further map on each kept
                // result.
                return cardRepository2.navigator.openForResult(this.presenter, new ListSupplier(cardRepository2, list2, 7), new WalletStep(cardRepository2, 28)).mapOptional(new AppInfoFunction(10)).map(new AppInfoFunction(12));
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
