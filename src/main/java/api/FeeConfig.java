package api;

import java.util.List;

/**
 * The fee that a payment method charges: its type and its parts (summed when the fee is applied).
 */
public final class FeeConfig {
    public final FeeType type;
    public final List<Fee> fees;

    public FeeConfig(FeeType type, List<Fee> fees) {
        this.type = type;
        this.fees = fees;
    }
}
