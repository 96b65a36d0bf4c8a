/*
 * Looks up a promo banner for a card reference through the platform's data source and turns it
 * into optional text. Kind 0 yields its label through MultiMapper(22), and any other kind its
 * caption through MultiMapper(23).
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;
import datasource.PromoBannerSource;
import platform.RecaptchaPlatform;

public final class WalletStatusMapper implements Function {
    public final int kind;
    public final RecaptchaPlatform provider;

    public WalletStatusMapper(RecaptchaPlatform recaptchaPlatform, int i) {
        this.kind = i;
        this.provider = recaptchaPlatform;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CardRef cardRef = (CardRef) obj;
        switch (i) {
            case 0:
                // A null label or caption makes mapOptional finish empty instead of emitting null.
                return ((PromoBannerSource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(22));
            default:
                return ((PromoBannerSource) this.provider.data).find(cardRef).mapOptional(new MultiMapper(23));
        }
    }
}
