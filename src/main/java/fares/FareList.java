package fares;

import api.PlainMessage;

import app.booking.pricing.ServiceKey;
import app.order.ServiceClass;
import app.pricing.PriceList;
import app.pricing.PriceOption;

import domain.Currency;
import domain.Payable;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

import routes.RouteInfo;
import routes.RouteMapper;

/**
 * The backend's answer to a {@link FareQuery}: the fare of each tariff for the route, as the
 * tariff's service class name (field 2) and the amount in minor units (3), one of each per tariff,
 * in the currency of the region (4, its ISO 4217 code).
 */
public final class FareList extends PlainMessage {
    public static final int TYPE_ID = -161;

    public final List<String> tariffs = new ArrayList<>();
    public final List<Long> amounts = new ArrayList<>();
    public String currency;

    /** Adds the fare of a tariff. */
    public void add(String tariff, long amount) {
        tariffs.add(tariff);
        amounts.add(amount);
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {tariffs, amounts, currency};
    }

    /** The service key of the tariff at the index: its class (null for a class the app doesn't know). */
    private ServiceKey keyAt(int index) {
        for (ServiceClass serviceClass : ServiceClass.values()) {
            if (serviceClass.name().equals(tariffs.get(index))) {
                return new ServiceKey(serviceClass, null);
            }
        }
        return new ServiceKey(null, null);
    }

    private Payable amountAt(int index) {
        return new Payable(amounts.get(index), currency != null ? new Currency(currency) : null);
    }

    /**
     * The fares as the order summary reads a route answer: each tariff's class priced at its fare
     * (the route info's id is the tariff's name), and the fare as the class's estimated price for
     * each of the payment methods (each an app.order.PaymentMethodHolder; the fare is the same
     * whatever pays it).
     */
    public RouteMapper toRouteAnswer(List<?> methods) {
        RouteMapper answer = new RouteMapper();
        for (int i = 0; i < tariffs.size(); i++) {
            answer.put(keyAt(i), new RouteInfo(tariffs.get(i), null, amountAt(i), null, null, null, true, false));
            for (Object method : methods != null ? methods : List.of()) {
                api.PricingOption price = new api.PricingOption();
                price.type = api.PricingType.ESTIMATED;
                price.tariff = tariffs.get(i);
                price.amount = amounts.get(i);
                answer.pricesByCar.computeIfAbsent(keyAt(i), key -> new java.util.HashMap<>())
                        .computeIfAbsent(((app.order.PaymentMethodHolder) method).method, key -> new ArrayList<>()).add(price);
            }
        }
        return answer;
    }

    /**
     * The fares as the ride confirmation reads the order's prices: each tariff's fare for each of
     * the payment methods (each an app.order.PaymentMethodHolder; the fare is the same whatever
     * pays it), or for any way of paying when none is given.
     */
    public PriceList toPrices(List<?> methods) {
        List<PriceOption> options = new ArrayList<>();
        for (int i = 0; i < tariffs.size(); i++) {
            api.TariffOption tariff = new api.TariffOption();
            tariff.key = tariffs.get(i);
            tariff.name = tariffs.get(i);
            if (methods == null || methods.isEmpty()) {
                options.add(new PriceOption(keyAt(i), null, tariff, amountAt(i)));
            } else {
                for (Object method : methods) {
                    options.add(new PriceOption(keyAt(i), ((app.order.PaymentMethodHolder) method).method, tariff, amountAt(i)));
                }
            }
        }
        return new PriceList(options);
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (String tariff : tariffs) {
            writer.writeString(2, tariff);
        }
        for (long amount : amounts) {
            writer.writeLong(3, amount);
        }
        if (currency != null) {
            writer.writeString(4, currency);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                tariffs.add(reader.readString());
                return true;
            case 3:
                amounts.add(reader.readLong());
                return true;
            case 4:
                currency = reader.readString();
                return true;
            default:
                return false;
        }
    }
}
