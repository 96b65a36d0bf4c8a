package app.random;

import java.math.BigInteger;

/**
 * A full-period linear congruential generator over the permutation indices 0..limit: the modulus
 * is a power of two not below the number of permutations, the multiplier is 1 mod 4 and the
 * increment odd, so one cycle of modulus steps from the random seed visits every residue once;
 * values above limit are skipped by the caller, and counter tells when a cycle is done.
 */
public final class PermutationState {
    public static final BigInteger MULTIPLIER = new BigInteger("6364136223846793005");
    public static final BigInteger INCREMENT = new BigInteger("1442695040888963407");

    /** The largest index handed out: the number of permutations less one. */
    public final BigInteger limit;
    public final BigInteger modulus;
    public final BigInteger seed;
    public BigInteger value;
    /** Steps taken in the current cycle. */
    public BigInteger counter = BigInteger.ZERO;

    public PermutationState(long permutationCount) {
        if (permutationCount < 1) {
            throw new IllegalArgumentException("permutationCount must be positive: " + permutationCount);
        }
        this.limit = BigInteger.valueOf(permutationCount - 1);
        // At least 4, so the multiplier's residue mod 4 keeps the period full.
        int bits = Math.max(2, limit.bitLength());
        this.modulus = BigInteger.ONE.shiftLeft(bits);
        this.seed = new BigInteger(bits, PermutationUtils.RANDOM);
        this.value = seed;
    }
}
