package work;

import androidx.work.Data;

import java.util.Map;

/** The input values of a work, by key. */
public final class WorkData {
    public final Data data;

    public WorkData(Map<String, ?> values) {
        this.data = new Data(values);
    }

    /** The values as WorkManager stores them; IllegalStateException when they are over its size limit. */
    public static byte[] toByteArray(WorkData values) {
        return values.data.toByteArray();
    }
}
