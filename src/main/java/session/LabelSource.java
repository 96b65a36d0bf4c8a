package session;

import labels.CouponLabels;

/**
 * Gives the label texts of a locale.
 */
public interface LabelSource {
    /** The labels of the locale, or of the app's current locale for null. */
    CouponLabels get(String locale);
}
