package work;

import androidx.work.Logger;

/** The log of the work runtime (WorkManager's logger). */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void warning(String tag, String message) {
        Logger.get().warning(tag, message);
    }
}
