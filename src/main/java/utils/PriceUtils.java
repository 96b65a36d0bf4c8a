package utils;

import domain.Payable;

import java.util.Objects;

/**
 * Comparisons of prices that may be absent.
 */
public final class PriceUtils {
    private PriceUtils() {
    }

    /** True when both prices are absent, or both hold the same amount in the same currency. */
    public static boolean samePrice(Payable a, Payable b) {
        return Objects.equals(a, b);
    }
}
