package app.config.models;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer of {@link ConfigurationStats}.
 */
public final class ConfigurationStatsSerializer extends IntFieldsSerializer<ConfigurationStats> {
    public static final ConfigurationStatsSerializer INSTANCE = new ConfigurationStatsSerializer();
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private ConfigurationStatsSerializer() {
        super("app.config.models.ConfigurationStats", "strictModeFrames");
    }

    @Override
    protected int[] values(ConfigurationStats value) {
        return new int[] {value.strictModeFrames};
    }

    @Override
    protected ConfigurationStats create(int seenMask, int[] values) {
        return new ConfigurationStats(seenMask, values[0]);
    }
}
