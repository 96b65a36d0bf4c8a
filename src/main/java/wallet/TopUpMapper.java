/*
 * Supplies the in-stream mapping steps of the top-up presenter. Most cases take the CardRef of a
 * selected merchant gateway. They either open a payment flow through the presenter's
 * topUpInteractor, or fetch provider details from the service of pixUseCase, fawryUseCase or
 * mtnUseCase. Case 2 instead turns an optional balance into a Payable. TopUpPresenter2 places each
 * instance inside a SingleFlatMapMaybe or map chain, and the caseId must match that chain because
 * apply casts its input to CardRef or Optional.
 */
package wallet;

import app.client.FawryService;
import app.client.MtnService;
import app.client.PixService;

import app.fare.GatewayType;
import billing.PaymentType;
import app.factory.CardRepository;
import app.factory.GatewaySupplier;
import app.factory.PassengerRouteConsumer;
import app.factory.ViewSupplier;
import model.CardRef;
import model.FareExpansion;
import domain.Payable;
import app.util.ValueMapper;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;

import java.util.Optional;

/**
 * Shared mapping function for the top-up presenter; caseId selects the mapping.
 */
public final class TopUpMapper
implements Function {
    /**
     * An id of 0 falls out of the switch into the BY_MPESA flow. An id of 7, or any other id
     * without a case, takes the default BY_MTN flow.
     */
    public final int caseId;
    public final TopUpPresenter2 presenter;

    @Override
    public final Object apply(Object object) {
        switch (this.caseId) {
            default: {
                CardRef cardRef = (CardRef)object;
                TopUpPresenter2 topUpPresenter2 = this.presenter;
                CardRepository topUpInteractor = topUpPresenter2.topUpInteractor;
                GatewayType gatewayType = GatewayType.BY_MTN;
                GatewaySupplier gatewaySupplier = new GatewaySupplier(topUpInteractor, cardRef, gatewayType, 1);
                PassengerRouteConsumer passengerRouteConsumer = new PassengerRouteConsumer(topUpInteractor, 28);
                // The interactor's service builds a Maybe from the presenter, the gateway supplier
                // and the error consumer. MaybeMapOptional then maps the result through
                // ValueMapper and completes without emitting when that mapping yields an empty
                // Optional.
                Maybe maybe = topUpInteractor.service.create(topUpPresenter2, gatewaySupplier, passengerRouteConsumer);
                ValueMapper valueMapper = new ValueMapper(16);
                return new MaybeMapOptional<>(maybe, valueMapper);
            }
            case 6: {
                CardRef cardRef = (CardRef)object;
                TopUpPresenter2 topUpPresenter2 = this.presenter;
                CardRepository topUpInteractor = topUpPresenter2.topUpInteractor;
                ViewSupplier viewSupplier = new ViewSupplier(topUpInteractor, cardRef, 5);
                PassengerRouteConsumer passengerRouteConsumer = new PassengerRouteConsumer(topUpInteractor, 26);
                // This has the same shape as the gateway flow, but starts from a ViewSupplier and
                // uses a plain map. The mapped value is emitted as is, and the presenter's
                // FlowFunctions filter decides whether it reaches a consumer. Used after a BY_PIX
                // method change.
                return topUpInteractor.service.create(topUpPresenter2, viewSupplier, passengerRouteConsumer).map(new ValueMapper(15));
            }
            case 5: {
                CardRef cardRef = (CardRef)object;
                // The mtnUseCase service is cast to MtnService. payWithProvider sends both BY_MTN
                // and BY_MPESA gateways through this case.
                return ((MtnService)this.presenter.mtnUseCase.service).fetch(cardRef);
            }
            case 4: {
                CardRef cardRef = (CardRef)object;
                return ((FawryService)this.presenter.fawryUseCase.service).fetch(cardRef);
            }
            case 3: {
                CardRef cardRef = (CardRef)object;
                return ((PixService)this.presenter.pixUseCase.service).fetch(cardRef);
            }
            case 2: {
                // Falls back to a zero balance in the payment's currency
                PaymentType paymentType;
                // If the state has no paymentType, the fallback becomes Payable(0, null). A
                // present Optional is returned unchanged, whatever its currency.
                return (Payable)((Optional)object)
                        .orElse(new Payable(Long.valueOf(0L), (paymentType = this.presenter.state.paymentType) != null ? FareExpansion.expand(paymentType.code) : null));
            }
            case 1: {
                CardRef cardRef = (CardRef)object;
                TopUpPresenter2 topUpPresenter2 = this.presenter;
                CardRepository topUpInteractor = topUpPresenter2.topUpInteractor;
                ViewSupplier viewSupplier = new ViewSupplier(topUpInteractor, cardRef, 4);
                PassengerRouteConsumer passengerRouteConsumer = new PassengerRouteConsumer(topUpInteractor, 25);
                // Used after a BY_FAWRY method change. It has the same shape as case 6, with its
                // own supplier and mapper variants.
                return topUpInteractor.service.create(topUpPresenter2, viewSupplier, passengerRouteConsumer).map(new ValueMapper(14));
            }
            case 0: 
        }
        // Reached only for caseId 0. It builds the same flow as the default branch, with the
        // gateway type BY_MPESA.
        CardRef cardRef = (CardRef)object;
        TopUpPresenter2 topUpPresenter2 = this.presenter;
        CardRepository topUpInteractor = topUpPresenter2.topUpInteractor;
        GatewayType gatewayType = GatewayType.BY_MPESA;
        GatewaySupplier gatewaySupplier = new GatewaySupplier(topUpInteractor, cardRef, gatewayType, 1);
        PassengerRouteConsumer passengerRouteConsumer = new PassengerRouteConsumer(topUpInteractor, 28);
        Maybe maybe = topUpInteractor.service.create(topUpPresenter2, gatewaySupplier, passengerRouteConsumer);
        ValueMapper valueMapper = new ValueMapper(16);
        return new MaybeMapOptional<>(maybe, valueMapper);
    }

    public TopUpMapper(TopUpPresenter2 topUpPresenter2, int n) {
        this.caseId = n;
        this.presenter = topUpPresenter2;
    }
}
