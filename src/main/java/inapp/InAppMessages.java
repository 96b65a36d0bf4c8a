package inapp;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-app messages waiting for their image check, by the time they arrived (milliseconds),
 * each with its display callbacks (a kotlin.Pair); and the log of the messages' display.
 */
public final class InAppMessages {
    private static final String TAG = "InAppMessages";

    public static final ConcurrentHashMap<Long, Object> pending = new ConcurrentHashMap<>();

    /** The keys of the pending messages whose image was checked and loads. */
    public static final java.util.Set<Long> checked = ConcurrentHashMap.newKeySet();

    public static final MessageLog logger = new MessageLog();

    private InAppMessages() {
    }

    /** Logs that a message could not be shown, with the message and the key it waited under. */
    public static void logFailure(String reason, Object message, long key) {
        Log.w(TAG, reason + " (key " + key + "): " + message);
    }

    /** Writes lines whose {} placeholder takes the argument. */
    public static final class MessageLog {
        public void info(String format, Object argument) {
            Log.i(TAG, format.replace("{}", String.valueOf(argument)));
        }
    }
}
