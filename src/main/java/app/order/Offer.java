package app.order;

import java.util.Collections;
import java.util.List;

/**
 * A service a region offers: its class and ride type, whether it is offered to regular and to
 * plus passengers, the payment methods it takes and the features it comes with. It is the tariff
 * of its class that the order summary picks (a domain.Tariff: its code is the class's name, its
 * payment methods the offer's), and that the fares screen shows (its category is its class).
 */
public final class Offer extends domain.Tariff {
    public final ServiceClass serviceClass;
    public final RideType serviceType;
    public final boolean forRegular;
    public final boolean forPlus;
    public final List<PaymentMethodHolder> paymentMethodHolders;
    /** The features the service comes with; empty when the region names none. */
    public List features = Collections.emptyList();

    public Offer(ServiceClass serviceClass, RideType serviceType, boolean forRegular, boolean forPlus,
            List<PaymentMethodHolder> paymentMethodHolders) {
        this.serviceClass = serviceClass;
        this.serviceType = serviceType;
        this.forRegular = forRegular;
        this.forPlus = forPlus;
        this.paymentMethodHolders = paymentMethodHolders;
        this.code = serviceClass != null ? serviceClass.name() : null;
        this.paymentMethods = paymentMethodHolders;
        this.category = serviceClass != null ? new tariff.TariffCategory(serviceClass.name(), serviceClass.name()) : null;
    }
}
