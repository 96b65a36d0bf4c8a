package presenters;

import numberformat.MoneyFormat;

/** What the order screen's service type items are filled with: formats, labels and images. */
public final class ServiceTypeBinder {
    public final Formatters formatters;
    public final Images images;
    private final Labels labels;

    public ServiceTypeBinder(Formatters formatters, Labels labels, Images images) {
        this.formatters = formatters;
        this.labels = labels;
        this.images = images;
    }

    public Labels labels() {
        return labels;
    }

    /** The formats of the screen. */
    public interface Formatters {
        MoneyFormat money();

        TimeFormat time();
    }

    /** Writes durations. */
    public interface TimeFormat {
        /** The count of minutes with its unit, as "5 min". */
        String minutes(int count);
    }

    /** The texts of the items. */
    public interface Labels {
        /** The arrival time with the fee for it. */
        String etaWithFee(String eta, String fee);

        /** A price from one amount to another. */
        String priceRange(String from, String to);
    }

    /** The screen's images by key (HIGH_DEMAND, SERVICE_TYPE_PLACEHOLDER_SMALL, ...). */
    public interface Images {
        Object byKey(String key);
    }
}
