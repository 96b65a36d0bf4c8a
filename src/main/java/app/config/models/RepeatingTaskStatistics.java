/*
 * Model holding one integer count of executions, with value equality and a kotlinx serializer
 * reached through the static Companion. The two-argument constructor is the deserialization path
 * and refuses input that lacks the field.
 */
package app.config.models;

import app.payment.card.TextJoiner;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RepeatingTaskStatistics {

    @NotNull
    public static final RepeatingTaskStatisticsCompanion Companion = new RepeatingTaskStatisticsCompanion();

    public final int executions;

    public RepeatingTaskStatistics(int executions) {
        this.executions = executions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RepeatingTaskStatistics)) return false;
        // Equality rests on the single int, so two instances with equal counts match.
        return this.executions == ((RepeatingTaskStatistics) obj).executions;
    }

    @Override
    public final int hashCode() {
        // The count itself serves as the hash, which stays consistent with equals.
        return this.executions;
    }

    @Override
    public final String toString() {
        return TextJoiner.appendIntAndString(new StringBuilder("RepeatingTaskStatistics(executions="), this.executions, ")");
    }

    // Deserialization constructor; bit 0 of the mask marks executions as present.
    public RepeatingTaskStatistics(int seenMask, int executions) {
        // Only bit 0 is tested: a mask of 0 gives 0 & 1 = 0 and throws, while 1 passes.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RepeatingTaskStatisticsSerializer.descriptor);
            throw null;
        }
        this.executions = executions;
    }
}
