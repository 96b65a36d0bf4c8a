/*
 * Holds a merchant's payment gateways both as a flat list and as a map from currency to payment
 * type to gateway list, and answers lookups against them. getGateways and selectGateway look up
 * the map, while prepareCharge scans the flat list by payment-type name. Lookups that find nothing
 * give null or an error Single instead of throwing.
 */
package payment;

import billing.Currency;
import billing.PaymentType;

import converters.Converter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mapping.MapperFunction;

import model.CardRef;

import util.Helpers;

public final class MerchantGateways {

    public final CardRef merchant;

    public final String label;

    /**
     * Stored as an empty list when null, so prepareCharge can iterate it without a null check.
     */
    public final List<GatewayRef> gateways;

    /**
     * May be null; both map lookups then treat every currency and type as having no gateways.
     */
    public final Map<Currency, Map<PaymentType, List<GatewayRef>>> gatewaysByKey;

    public final List<CardRef> extras;

    public
    MerchantGateways
    (
        CardRef merchant,
        String label,
        List<GatewayRef> gateways,
        Map<Currency, Map<PaymentType, List<GatewayRef>>> gatewaysByKey,
        ArrayList<CardRef> extras
    )
    {
        this.merchant = merchant;
        this.label = label;
        this.gateways = gateways == null ? Collections.emptyList() : gateways;
        this.gatewaysByKey = gatewaysByKey;
        this.extras = extras == null ? Collections.emptyList() : extras;
    }

    public
    ArrayList getGateways
    (
        Currency currency,
        PaymentType paymentType
    )
    {
        final List<GatewayRef> gateways;

        final Map<PaymentType, List<GatewayRef>> currencyToGateways;
        // A missing map, currency or payment type all lead to null, not an empty list.
        if (gatewaysByKey == null)
        {
            gateways = null;
        }
        else if
        (
            (currencyToGateways = gatewaysByKey.get(currency)) == null
        )
        {
            gateways = null;
        }
        else
        {
            gateways = currencyToGateways.get(paymentType);
        }
        // A found list is mapped item by item into a new ArrayList; the null result tells callers
        // nothing matched, while an empty list can only come from an empty stored list.
        return
        gateways == null
        ? null
        : Helpers.mapList(gateways, new MapperFunction(11));
    }

    public
    Single selectGateway(Currency currency, PaymentType paymentType)
    {
        final List<GatewayRef> gateways;

        final Map<PaymentType, List<GatewayRef>> currencyToGateways;
        if (gatewaysByKey == null)
        {
            gateways = null;
        }
        else if
        (
            (currencyToGateways = gatewaysByKey.get(currency)) == null
        )
        {
            gateways = null;
        }
        else
        {
            gateways = currencyToGateways.get(paymentType);
        }

        final Single single;
        // Unlike getGateways, an empty list is treated the same as a missing one and fails.
        if (gateways == null || gateways.isEmpty())
        {
            single =
            Single.error(new IllegalArgumentException("Merchant doesn't contains any payment gateway for specified payment type and currency"));
        }
        else
        {
            // Only the first gateway of the list is used; the rest are ignored here.
            single = Single.just(gateways.get(0));
        }
        // The chosen gateway is converted by Converter(7), the same conversion prepareCharge
        // applies, so both emit the same form.
        return new SingleMap<>(single, new Converter(7));
    }

    /**
     * Readies a charge of the amount with the merchant's gateway of the payment method: emits the
     * first gateway's provider whose payment type is the method, or fails when the merchant has
     * none for it.
     */
    public
    Single prepareCharge(types.ApiPaymentType method, billing.ChargeAmount amount)
    {
        // The match compares enum names across two enum types, ignores currency, and returns the
        // first gateway in list order whose name is equal.
        for (GatewayRef gateway : gateways)
        {
            if (gateway.paymentType != null && gateway.paymentType.name().equals(method.name()))
            {
                return new SingleMap<>(Single.just(gateway), new Converter(7));
            }
        }
        // The amount appears only in the error message; it plays no part in choosing a gateway.
        return Single.error(new IllegalArgumentException("Merchant doesn't contains any payment gateway for " + method + " (charge " + amount + ")"));
    }

    @Override
    public
    boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || MerchantGateways.class != o.getClass())
        {
            return false;
        }
        final MerchantGateways that = (MerchantGateways) o;
        // This calls merchant.equals directly, so the merchant must not be null here.
        return merchant.equals(that.merchant)
            && Objects.equals(label, that.label)
            && Objects.equals(gatewaysByKey, that.gatewaysByKey)
            && Objects.equals(gateways, that.gateways)
            && Objects.equals(extras, that.extras);
    }

    @Override
    public
    int hashCode()
    {
        // Hashing only the merchant stays consistent with equals, since equal objects always share
        // a merchant.
        return Objects.hash(merchant);
    }

    /** The gateways of the kind for the payment type (see {@link #getGateways(Currency, PaymentType)}). */
    public ArrayList getGateways(app.fare.GatewayType type, PaymentType paymentType)
    {
        // The kind is turned into the currency that bears the same constant name before the map is
        // searched.
        return getGateways(Currency.valueOf(type.name()), paymentType);
    }

    /** The first gateway of the kind for the payment type (see {@link #selectGateway(Currency, PaymentType)}). */
    public Single selectGateway(app.fare.GatewayType type, PaymentType paymentType)
    {
        // Uses the same name-based translation of the kind to a currency as getGateways.
        return selectGateway(Currency.valueOf(type.name()), paymentType);
    }
}
