package mapper;

import app.tariff.TariffSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import order.TaxiTariff;

/**
 * Mappings of the tariff screen, by kind: 19 the payment methods of a tariff (an
 * order.TaxiTariff; none for a tariff without any), 20 the rows of a section of the screen (a
 * copy, as the screen is sent them).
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
                return methods == null ? Collections.emptyList() : methods;
            }
            case 20:
                return new ArrayList(((TariffSection) value).fareInfos);
            default:
                throw new IllegalArgumentException("No mapping for kind " + kind);
        }
    }
}
