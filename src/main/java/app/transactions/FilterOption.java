package app.transactions;

import app.resources.ScreenResources;

import domain.PaymentOption;

/**
 * A filter of the wallet history: the payment option it keeps, the texts it is named with, and
 * whether it is the chosen one.
 */
public final class FilterOption {
    public final PaymentOption option;
    public final ScreenResources resources;
    public final boolean selected;

    public FilterOption(PaymentOption option, ScreenResources resources, boolean selected) {
        this.option = option;
        this.resources = resources;
        this.selected = selected;
    }
}
