package prices;

import domain.Payable;
import numberformat.MoneyFormat;
import presenters.ServiceTypeBinder;
import profile.ServiceTypeItem;

/** The price text of a service type. */
public final class PriceText {
    private PriceText() {
    }

    /** The range as the labels write it when there is one, else the amount; null when there is neither. */
    public static String build(Payable amount, ServiceTypeItem.PriceRange range, ServiceTypeBinder.Labels labels,
            MoneyFormat money) {
        if (range != null) {
            return labels.priceRange(money.format(range.from), money.format(range.to));
        }
        return amount == null ? null : money.format(amount);
    }
}
