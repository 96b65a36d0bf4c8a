package tracker;

import billing.ChargeAmount;

/** Turns fares into the amounts that payment gateways are charged. */
public final class FareMapper {
    private FareMapper() {
    }

    /**
     * The fare's amount (minor units, as a Payable keeps it) as the amount a gateway is charged;
     * a negative fare can't be charged.
     */
    public static ChargeAmount toChargeAmount(long amount) {
        if (amount < 0L) {
            throw new IllegalArgumentException("A negative fare can't be charged: " + amount);
        }
        return new ChargeAmount(amount);
    }
}
