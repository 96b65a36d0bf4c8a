package routing;

import app.booking.pricing.ServiceKey;
import app.factory.CardRepository;
import app.tariff.TariffPresenter;

import host.ParentComponent;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.function.Supplier;

import model.LocationModel;
import model.ServiceFilter;
import model.ServiceKeyRef;
import model.UnitSettings;

/**
 * Makes the fares screen of a service class that the order screen opens when its selected class
 * is tapped again: the class's tariffs, the order screen's estimations, and the class as the
 * service that its fixed-price fares are asked for. The region's settings and the pickup point
 * are kept as the order screen gives them.
 */
public final class ServiceClassDetailsAction implements Supplier {
    public final CardRepository router;
    public final ServiceKey key;
    public final List tariffs;
    public final BehaviorSubject estimations;
    public final ServiceFilter serviceFilter;
    public final LocationModel pickup;

    public ServiceClassDetailsAction(CardRepository router, ServiceKey key, List tariffs,
            BehaviorSubject estimations, ServiceFilter serviceFilter, LocationModel pickup) {
        this.router = router;
        this.key = key;
        this.tariffs = tariffs;
        this.estimations = estimations;
        this.serviceFilter = serviceFilter;
        this.pickup = pickup;
    }

    @Override
    public final Object get() {
        // Nothing the order screen gives tells the units: the fares show miles where the user's
        // country measures roads in miles (as BasePresenter2.unitsFor), else kilometres.
        String country = java.util.Locale.getDefault().getCountry();
        boolean miles = "US".equals(country) || "GB".equals(country) || "LR".equals(country) || "MM".equals(country);
        return new TariffPresenter(new ParentComponent(router.services()), key, tariffs, estimations,
                new UnitSettings(miles), new ServiceKeyRef(key));
    }
}
