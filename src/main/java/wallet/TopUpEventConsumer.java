/*
 * Routes results of the top-up presenter's reactive subscriptions back into the presenter. Each
 * instance holds a presenter and a caseId. accept casts the emitted value to the type that case
 * expects, then writes presenter fields (minimumAmount, maximumAmount, pendingPayment, balanceOk)
 * or sends a WalletAction to the view. Several cases start further work by calling payWithPix,
 * payWithFawry or payWithProvider, or, after a card list arrives, by reloading the fee through a
 * new consumer with caseId 6. The caseId must match what the subscribed stream emits, because each
 * branch casts without checking and a mismatch throws ClassCastException.
 */
package wallet;

import app.conversion.FareMapper;
import app.fare.FareRequest;
import app.fare.GatewayType;
import app.method.MethodDetails;
import app.paymentmethods.PaymentMethodEntry;
import app.model.PromoBanner;
import app.pix.PixAccountInfo;
import platform.RecaptchaPlatform;
import app.wallet.action.FlocashInfo;
import app.wallet.action.WalletAction;
import domain.Payable;

import amount.TitledAmount;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import java.util.Collection;

import payment.PaymentState;

/**
 * Shared subscriber for the top-up presenter; caseId selects which result is handled.
 */
public final class TopUpEventConsumer
implements Consumer {
    /**
     * Selects the branch in accept. An id of 0 falls out of the switch into the BY_MTN payment.
     * Any id without its own case, such as the 18 used after a BY_PIX method change, takes the
     * default branch and starts payWithPix.
     */
    public final int caseId;
    /**
     * Several consumers share one presenter. Streams for different gateways therefore write the
     * same minimumAmount field, and whichever emits last decides its value.
     */
    public final TopUpPresenter2 presenter;

    @Override
    public final void accept(Object object) {
        Boolean bl;
        TopUpPresenter2 this_;
        switch (this.caseId) {
            default: {
                // The Boolean is cast but never read. Only values that passed the upstream
                // FlowFunctions filter reach this consumer, so arriving here is the signal in
                // itself.
                bl = (Boolean)object;
                this_ = this.presenter;
                this_.payWithPix();
                return;
            }
            case 17: {
                bl = (Boolean)object;
                this_ = this.presenter;
                this_.payWithFawry();
                return;
            }
            case 16: {
                PromoBanner promoBanner = (PromoBanner)object;
                this_ = this.presenter;
                // The details of the selected gateway are cast to MethodDetails, and their code is
                // packed with the banner's actionUrl for SHOW_FLOCASH_ACCOUNT. payWithProvider
                // subscribes this case for both BY_MTN and BY_MPESA.
                this_.send(WalletAction.SHOW_FLOCASH_ACCOUNT, new FlocashInfo(((MethodDetails)promoBanner.details).code, promoBanner.actionUrl));
                return;
            }
            case 15: {
                Optional optional = (Optional)object;
                this_ = this.presenter;
                // This is the outcome of the top-up request sent on continue, and an empty
                // Optional gives null. balanceOk stores the value as is. Null or true closes the
                // screen, so only an explicit false keeps the user here.
                Boolean result = (Boolean)optional.orElse(null);
                this_.balanceOk = result;
                if (result == null || result) {
                    this_.close();
                }
                return;
            }
            case 14: {
                FareRequest fareRequest = (FareRequest)object;
                this_ = this.presenter;
                // Maps the gateway fare to the lowest allowed amount. Cases 5, 7, 8, 9, 10, 12 and
                // 14 do the same mapping, one per payment stream, and each overwrites the previous
                // value.
                this_.minimumAmount = FareMapper.map(fareRequest);
                return;
            }
            case 13: {
                TitledAmount titledAmount = (TitledAmount)object;
                this_ = this.presenter;
                // Only the subtitle of the fetched amount is passed to the view, not the amount
                // itself.
                this_.send(WalletAction.SHOW_FAWRY_ACCOUNT, titledAmount.subtitle);
                return;
            }
            case 12: {
                FareRequest fareRequest = (FareRequest)object;
                this_ = this.presenter;
                this_.minimumAmount = FareMapper.map(fareRequest);
                return;
            }
            case 11: {
                PixAccountInfo pixAccountInfo = (PixAccountInfo)object;
                this_ = this.presenter;
                // Only the code of the fetched account info is shown.
                this_.send(WalletAction.SHOW_PIX_ACCOUNT, pixAccountInfo.code);
                return;
            }
            case 10: {
                FareRequest fareRequest = (FareRequest)object;
                this_ = this.presenter;
                this_.minimumAmount = FareMapper.map(fareRequest);
                return;
            }
            case 9: {
                FareRequest fareRequest = (FareRequest)object;
                this_ = this.presenter;
                this_.minimumAmount = FareMapper.map(fareRequest);
                return;
            }
            case 8: {
                FareRequest fareRequest = (FareRequest)object;
                this_ = this.presenter;
                this_.minimumAmount = FareMapper.map(fareRequest);
                return;
            }
            case 7: {
                FareRequest fareRequest = (FareRequest)object;
                this_ = this.presenter;
                this_.minimumAmount = FareMapper.map(fareRequest);
                return;
            }
            case 6: {
                Optional optional = (Optional)object;
                this_ = this.presenter;
                // The fee record for the current amount and method. An empty result still sends
                // SHOW_FEE with null, so the view is updated even when no fee comes back.
                this_.send(WalletAction.SHOW_FEE, optional.orElse(null));
                return;
            }
            case 5: {
                FareRequest fareRequest = (FareRequest)object;
                this_ = this.presenter;
                this_.minimumAmount = FareMapper.map(fareRequest);
                return;
            }
            case 4: {
                Collection collection = (Collection)object;
                this_ = this.presenter;
                RecaptchaPlatform recaptchaPlatform = this_.paymentRepository;
                PaymentState paymentState = this_.state;
                // The emitted collection only triggers the lookup. find receives the merchant's
                // BY_CARD gateways for the current payment type, not the collection itself.
                PaymentMethodEntry entry = recaptchaPlatform.find(paymentState.merchantInfo.getGateways(GatewayType.BY_CARD, paymentState.paymentType));
                this_.pendingPayment = entry;
                // With no matching entry, both the pending payment and the minimum become null,
                // and the following updateContinueButton then disables continue for a card top-up.
                this_.minimumAmount = entry != null ? FareMapper.map(((MethodDetails)entry.details).rate) : null;
                this_.send(WalletAction.SHOW_CARD, this_.pendingPayment);
                this_.updateContinueButton();
                // The fee reload uses the new pendingPayment, which is why it runs after the
                // assignment. Its disposable joins the presenter's CompositeDisposable with the
                // other subscriptions.
                Disposable[] disposables = {this_.walletRepository.loadRecord(paymentState, this_.enteredAmount, this_.pendingPayment).subscribe(new TopUpEventConsumer(this_, 6))};
                this_.subscriptions.addAll(disposables);
                return;
            }
            case 3: {
                Optional optional = (Optional)object;
                this_ = this.presenter;
                // An empty Optional clears the top-up limit, and the continue step then skips the
                // maximum check.
                this_.maximumAmount = (Payable)optional.orElse(null);
                return;
            }
            case 2: {
                Payable payable = (Payable)object;
                this_ = this.presenter;
                this_.send(WalletAction.SHOW_BALANCE, payable);
                return;
            }
            case 1: {
                bl = (Boolean)object;
                this_ = this.presenter;
                // Reached after a BY_MPESA method change has passed its filter.
                this_.payWithProvider(GatewayType.BY_MPESA);
                return;
            }
            case 0: 
        }
        // Reached only for caseId 0, whose empty case falls out of the switch. It restarts the
        // BY_MTN payment.
        bl = (Boolean)object;
        this_ = this.presenter;
        this_.payWithProvider(GatewayType.BY_MTN);
    }

    /**
     * Each subscription site creates its own instance, and the id stays fixed for the life of the
     * consumer.
     */
    public TopUpEventConsumer(TopUpPresenter2 topUpPresenter2, int n) {
        this.caseId = n;
        this.presenter = topUpPresenter2;
    }
}
