package emoji;

import fonts.EmojiLoadListener;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes the end of an emoji font load on to the listener, then shuts down the executor that the
 * load ran on, so that its thread does not linger.
 */
public final class EmojiLoadCallback {
    private final EmojiLoadListener listener;
    private final ThreadPoolExecutor executor;

    public EmojiLoadCallback(EmojiLoadListener listener, ThreadPoolExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public void onLoaded(Object metadata) {
        try {
            listener.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable error) {
        try {
            listener.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
