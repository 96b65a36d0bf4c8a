package app.config.models;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the ConfigurationStats serializer.
 */
public final class ConfigurationStatsCompanion {

    @NotNull
    public final serialization.KSerializer serializer() {
        return ConfigurationStatsSerializer.INSTANCE;
    }
}
