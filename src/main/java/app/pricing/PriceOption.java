package app.pricing;

import api.TariffOption;

import app.booking.pricing.ServiceKey;

import domain.Payable;

import model.PaymentMethod;

/**
 * The price of one service class for one way of paying: the tariff it is priced at and what the
 * passenger pays.
 */
public final class PriceOption {
    public final ServiceKey serviceKey;
    public final PaymentMethod method;
    public final TariffOption price;
    public final Payable payable;

    public PriceOption(ServiceKey serviceKey, PaymentMethod method, TariffOption price, Payable payable) {
        this.serviceKey = serviceKey;
        this.method = method;
        this.price = price;
        this.payable = payable;
    }
}
