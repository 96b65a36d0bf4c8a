/*
 * Sends a charge request for one order through the repository's charge client, with kind naming
 * the type of the incoming payment method. Kind 0 is a linked wallet, 1 GoPay, 2 a plain method, 3
 * a titled amount and any other kind DANA. Every branch builds a ChargeRequest from the order
 * reference, the method's id and a fare derived from the Payable, stores a type-specific payload
 * as JSON, submits it, and maps the reply through ChargeResponseMapper. GoPay and DANA first
 * create a payment session and put its id into the payload, while the titled-amount branch puts in
 * the current token value instead.
 */
package app.dispatch8;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.Objects;

import amount.TitledAmount;
import app.conversion.FareMapper;
import app.fare.FareRequest;
import model.CardRef;
import api.DanaPaymentData;
import api.EmptyPaymentData;
import api.GoPayPaymentData;
import api.LinkedWalletPaymentData;
import domain.Payable;
import api.TitledAmountPaymentData;
import app.recaptcha2.TokenProvider;
import dana.DanaPaymentMethod;
import datasource.ChargeService;
import domain.ChargeRequest;
import gopay.GoPayPaymentMethod;
import linkedwallet.LinkedWalletMethod;
import network.ChargeClient;
import network.ChargeResponseMapper;
import paymentmethod.PaymentMethodInfo;
import plain.PlainPaymentMethod;
import sessionmodel.PaymentSession;
import sessions.SessionFactory;
import common.Utils;
import types.ApiPaymentType;

public final class PaymentChargeMapper implements Function {
    public final int kind;
    public final PaymentRepository gateway;
    /**
     * Passed as the first argument of every ChargeRequest, ahead of the payment method's own id.
     */
    public final CardRef orderId;
    /**
     * Source of the fare for every request through FareMapper.toFareRequest, and of the session
     * parameters in the GoPay and DANA branches.
     */
    public final Payable paymentMethod;

    public PaymentChargeMapper(PaymentRepository paymentRepository, CardRef cardRef, Payable payable, int i) {
        this.kind = i;
        this.gateway = paymentRepository;
        this.orderId = cardRef;
        this.paymentMethod = payable;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        PaymentRepository repository = this.gateway;
        Payable payable = this.paymentMethod;
        CardRef cardRef = this.orderId;
        // Stays null unless JSON serialisation throws. Each branch's return then hands back the
        // error Single instead of submitting, so a request without a payload is never sent.
        Single single = null;
        switch (this.kind) {
            case 0:
                CardRef cardRef2 = ((PaymentMethodInfo) ((LinkedWalletMethod) obj).data).id;
                repository.getClass();
                ChargeClient client = ((ChargeService) repository.chargeService).client;
                // requireNonNull makes a missing charge client fail here, inside apply, where Rx
                // turns the thrown exception into an error signal rather than failing later in
                // submit.
                Objects.requireNonNull(client);
                FareRequest fareRequest = FareMapper.toFareRequest(payable);
                ChargeRequest request = new ChargeRequest(cardRef, cardRef2, fareRequest);
                try {
                    LinkedWalletPaymentData linkedWalletData = new LinkedWalletPaymentData();
                    request.payload = Utils.toJson(linkedWalletData);
                } catch (IOException e) {
                    single = Single.error(e);
                }
                // Each branch keeps its own ChargeResponseMapper kind: 2 here, 4 for GoPay, 3 for
                // plain, 5 for titled amount and 0 for DANA.
                return single == null ? client.transport.service.submit(request).map(new ChargeResponseMapper(client, 2)) : single;
            case 1:
                GoPayPaymentMethod goPayMethod = (GoPayPaymentMethod) obj;
                ApiPaymentType channel = ApiPaymentType.BY_GOPAY;
                SessionFactory factory = (SessionFactory) repository.sessionFactory;
                // The session is created before the request so its id can go into the payload. It
                // is created even when serialisation later fails.
                PaymentSession session = factory.create(cardRef, channel, payable);
                CardRef cardRef3 = ((PaymentMethodInfo) goPayMethod.data).id;
                ChargeClient client2 = ((ChargeService) repository.chargeService).client;
                Objects.requireNonNull(client2);
                FareRequest fareRequest2 = FareMapper.toFareRequest(payable);
                ChargeRequest request2 = new ChargeRequest(cardRef, cardRef3, fareRequest2);
                // request3 is built from request2, and only request3 receives the payload and is
                // submitted.
                ChargeRequest request3 = new ChargeRequest(request2);
                try {
                    GoPayPaymentData goPayData = new GoPayPaymentData();
                    goPayData.sessionId = session.id;
                    request3.payload = Utils.toJson(goPayData);
                } catch (IOException e2) {
                    single = Single.error(e2);
                }
                return single == null ? client2.transport.service.submit(request3).map(new ChargeResponseMapper(client2, 4)) : single;
            case 2:
                CardRef cardRef4 = ((PaymentMethodInfo) ((PlainPaymentMethod) obj).data).id;
                repository.getClass();
                ChargeClient client3 = ((ChargeService) repository.chargeService).client;
                Objects.requireNonNull(client3);
                FareRequest fareRequest3 = FareMapper.toFareRequest(payable);
                ChargeRequest request4 = new ChargeRequest(cardRef, cardRef4, fareRequest3);
                try {
                    EmptyPaymentData emptyData = new EmptyPaymentData();
                    request4.payload = Utils.toJson(emptyData);
                } catch (IOException e3) {
                    single = Single.error(e3);
                }
                return single == null ? client3.transport.service.submit(request4).map(new ChargeResponseMapper(client3, 3)) : single;
            case 3:
                CardRef cardRef5 = ((PaymentMethodInfo) ((TitledAmount) obj).data).id;
                repository.getClass();
                // Reads the provider's current token once per call, so each charge carries
                // whatever token is current when the mapper runs.
                String value = ((TokenProvider) repository.tokenProvider).current().value();
                ChargeClient client4 = ((ChargeService) repository.chargeService).client;
                Objects.requireNonNull(client4);
                FareRequest fareRequest4 = FareMapper.toFareRequest(payable);
                ChargeRequest request5 = new ChargeRequest(cardRef, cardRef5, fareRequest4);
                try {
                    TitledAmountPaymentData titledAmountData = new TitledAmountPaymentData();
                    titledAmountData.value = value;
                    request5.payload = Utils.toJson(titledAmountData);
                } catch (IOException e4) {
                    single = Single.error(e4);
                }
                return single == null ? client4.transport.service.submit(request5).map(new ChargeResponseMapper(client4, 5)) : single;
            default:
                DanaPaymentMethod danaMethod = (DanaPaymentMethod) obj;
                ApiPaymentType channel2 = ApiPaymentType.BY_DANA_E_WALLET;
                SessionFactory factory2 = (SessionFactory) repository.sessionFactory;
                // Follows the same steps as the GoPay branch, with the BY_DANA_E_WALLET channel
                // and a DanaPaymentData payload.
                PaymentSession session2 = factory2.create(cardRef, channel2, payable);
                CardRef cardRef6 = ((PaymentMethodInfo) danaMethod.data).id;
                ChargeClient client5 = ((ChargeService) repository.chargeService).client;
                Objects.requireNonNull(client5);
                FareRequest fareRequest5 = FareMapper.toFareRequest(payable);
                ChargeRequest request6 = new ChargeRequest(cardRef, cardRef6, fareRequest5);
                ChargeRequest request7 = new ChargeRequest(request6);
                try {
                    DanaPaymentData danaData = new DanaPaymentData();
                    danaData.sessionId = session2.id;
                    request7.payload = Utils.toJson(danaData);
                } catch (IOException e5) {
                    single = Single.error(e5);
                }
                return single == null ? client5.transport.service.submit(request7).map(new ChargeResponseMapper(client5, 0)) : single;
        }
    }
}
