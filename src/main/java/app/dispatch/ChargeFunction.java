package app.dispatch;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

import api.CardPaymentData;
import app.conversion.FareMapper;
import app.dispatch8.PaymentRepository;
import app.paymentmethods.PaymentMethodEntry;
import common.Utils;
import datasource.ChargeService;
import domain.ChargeRequest;
import domain.Payable;
import model.CardRef;
import network.ChargeClient;
import network.ChargeResponseMapper;
import paymentmethod.PaymentMethodInfo;

/**
 * A charge step of an order payment, by kind: kind 2 charges the order with a card, taking the
 * card's CVV, encrypted (an empty optional sends none), and gives the gateway's answer (an
 * app.api.FeeCheckResult).
 */
public final class ChargeFunction implements Function {
    public final PaymentRepository repository;
    public final CardRef orderId;
    public final PaymentMethodEntry paymentMethod;
    public final Payable amount;
    public final int kind;

    public ChargeFunction(PaymentRepository repository, CardRef orderId, PaymentMethodEntry paymentMethod, Payable amount, int kind) {
        this.repository = repository;
        this.orderId = orderId;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind != 2) {
            throw new IllegalStateException("ChargeFunction has no charge of kind " + this.kind);
        }
        String cvv = (String) ((Optional) obj).orElse(null);
        CardRef methodId = ((PaymentMethodInfo) this.paymentMethod.data).id;
        ChargeClient client = ((ChargeService) this.repository.chargeService).client;
        Objects.requireNonNull(client);
        ChargeRequest request = new ChargeRequest(this.orderId, methodId, FareMapper.toFareRequest(this.amount));
        try {
            CardPaymentData cardData = new CardPaymentData();
            cardData.cvv = cvv;
            request.payload = Utils.toJson(cardData);
        } catch (IOException e) {
            return Single.error(e);
        }
        return client.transport.service.submit(request).map(new ChargeResponseMapper(client, 1));
    }
}
