/*
 * Immutable value wrapping a single frame count, with equality, hashing and text output all based
 * only on that count.
 */
package app.scan;

import app.payment.card.TextJoiner;

public final class ScanConfig {
    public final int strictModeFrameCount;

    public ScanConfig(int i) {
        this.strictModeFrameCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ScanConfig with the same count; null fails the instanceof check
        // and so returns false.
        return this == obj || ((obj instanceof ScanConfig) && this.strictModeFrameCount == ((ScanConfig) obj).strictModeFrameCount);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.strictModeFrameCount);
    }

    @Override
    public final String toString() {
        return TextJoiner.appendIntAndString(new StringBuilder("ScanConfig(strictModeFrameCount="), this.strictModeFrameCount, ")");
    }
}
