/*
 * Maps a list to a reactive result for the order screen held in presenter, with step choosing the
 * path. Step 0 launches the list through the card repository's launcher and maps the outcome to an
 * optional value. Any other step resolves delivery for the list. PaymentStepFunction uses step 0
 * as the fallback passed to resolveOrDefault and step 1 as the mapper passed to mapCards.
 */
package app.payment;

import app.factory.CardRepository;
import app.factory.ListSupplier;
import app.factory.WalletErrorStep;
import app.dns.RxFunctionAdapter;


import java.util.List;
import java.util.function.Function;

public final class ListMapper implements Function {
    public final int step;
    public final OrderScreen presenter;

    public ListMapper(OrderScreen orderScreen, int i) {
        this.step = i;
        this.presenter = orderScreen;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        switch (this.step) {
            case 0:
                OrderScreen orderScreen = this.presenter;
                CardRepository cardRepository = orderScreen.deliveryRepository;
                // Dereferencing the repository here makes a null one fail with
                // NullPointerException before the supplier and error step capture it.
                cardRepository.getClass();
                ListSupplier listSupplier = new ListSupplier(cardRepository, list, 3);
                WalletErrorStep walletErrorStep = new WalletErrorStep(cardRepository, 24);
                return cardRepository.launcher.launch(orderScreen, listSupplier, walletErrorStep).mapOptional(new RxFunctionAdapter(28));
            default:
                OrderScreen orderScreen2 = this.presenter;
                return orderScreen2.deliveryRepository.resolveDelivery(orderScreen2, list);
        }
    }
}
