/*
 * Companion whose serializer() returns the shared ConfigurationStats serializer singleton for
 * kotlinx serialization calls.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public final class ConfigurationStatsCompanion {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ConfigurationStatsSerializer.INSTANCE;
    }
}
