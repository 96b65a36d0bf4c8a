package payments;

import common.TipsDefaults;

import java.util.List;

/** The trip screen's payments as its app graph hands them out: the tips that can be picked. */
public final class PaymentRepository {
    /** The tips the passenger can pick from, in percent of the fare (the shared defaults). */
    public static final List<Double> TIP_OPTIONS = TipsDefaults.PERCENT_VALUES;
}
