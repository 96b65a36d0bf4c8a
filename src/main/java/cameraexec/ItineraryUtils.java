package cameraexec;

import android.os.Handler;
import android.os.Looper;

/** The handler on the main thread that camera calls are posted to; one per process. */
public final class ItineraryUtils {
    private static volatile Handler instance;

    private ItineraryUtils() {
    }

    public static Handler getInstance() {
        if (instance == null) {
            synchronized (ItineraryUtils.class) {
                if (instance == null) {
                    instance = new Handler(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
