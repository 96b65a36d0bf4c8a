package order;

import api.Tariff;

import app.order.TaximeterMode;

import java.util.List;

import model.CardRef;

/**
 * A taxi tariff offered for an order: its fare amounts, how its taximeter counts, the meter fares
 * (domain.MeterFare) and period fares (app.order.PeriodFare) it adds, whether fixed prices can be
 * asked for it, how many passengers it takes and the card (payment reference) it is offered for.
 */
public class TaxiTariff extends Tariff {
    public TaximeterMode taximeterMode;
    public List meterFares;
    public List periodFares;
    public boolean hasFixedPriceSubscription;
    public int passengersCount;
    public CardRef card;
    /** The payment methods (each an app.order.PaymentMethodHolder) the tariff can be paid with. */
    public List paymentMethods;
    /** The address of the picture of the tariff's service class, when the tariff brings one (else null). */
    public String imageUrl;
}
