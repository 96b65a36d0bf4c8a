package app.config.models;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer of {@link RepeatingTaskStatistics}.
 */
public final class RepeatingTaskStatisticsSerializer extends IntFieldsSerializer<RepeatingTaskStatistics> {
    public static final RepeatingTaskStatisticsSerializer INSTANCE = new RepeatingTaskStatisticsSerializer();
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private RepeatingTaskStatisticsSerializer() {
        super("app.config.models.RepeatingTaskStatistics", "executions");
    }

    @Override
    protected int[] values(RepeatingTaskStatistics value) {
        return new int[] {value.executions};
    }

    @Override
    protected RepeatingTaskStatistics create(int seenMask, int[] values) {
        return new RepeatingTaskStatistics(seenMask, values[0]);
    }
}
