package mapper;

import app.booking.ui.ServiceList;
import app.tariff.TariffSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import order.TaxiTariff;

/**
 * Mappings of the tariff screen, by kind: 19 the payment methods of a tariff (an
 * order.TaxiTariff; the methods of its holders; none for a tariff without any), 20 a section of the screen as the screen is
 * sent it: its tariff with a copy of its rows.
 */
public final class Mapper implements Function {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 19: {
                List methods = ((TaxiTariff) value).paymentMethods;
                return methods == null ? Collections.emptyList()
                        : methods.stream().map(holder -> ((app.order.PaymentMethodHolder) holder).method).collect(java.util.stream.Collectors.toList());
            }
            case 20: {
                TariffSection section = (TariffSection) value;
                return new ServiceList(section.tariff, new ArrayList(section.fareInfos));
            }
            default:
                throw new IllegalArgumentException("No mapping for kind " + kind);
        }
    }
}
