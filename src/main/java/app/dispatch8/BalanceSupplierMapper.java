/*
 * Turns a card reference into a Single by looking it up in one of three data sources on the
 * repository, with kind choosing the source. Each lookup is converted with toSingle, so the result
 * can be chained like any other Single.
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;
import datasource.LinkedWalletSource;
import datasource.PromoBannerSource;
import datasource.TitledAmountSource;

public final class BalanceSupplierMapper implements Function {
    public final int kind;
    public final PaymentRepository gateway;

    public BalanceSupplierMapper(PaymentRepository paymentRepository, int i) {
        this.kind = i;
        this.gateway = paymentRepository;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CardRef cardRef = (CardRef) obj;
        // Kind 0 reads the titled-amount source, kind 1 the promo-banner source, and any other
        // value the linked-wallet source.
        switch (i) {
            case 0:
                return ((TitledAmountSource) this.gateway.titledAmountSource).find(cardRef).toSingle();
            case 1:
                return ((PromoBannerSource) this.gateway.promoBannerSource).find(cardRef).toSingle();
            default:
                return ((LinkedWalletSource) this.gateway.linkedWalletSource).find(cardRef).toSingle();
        }
    }
}
