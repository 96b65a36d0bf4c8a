/*
 * Companion whose serializer() returns the shared RepeatingTaskStatistics serializer singleton for
 * kotlinx serialization calls.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public final class RepeatingTaskStatisticsCompanion {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return RepeatingTaskStatisticsSerializer.INSTANCE;
    }
}
