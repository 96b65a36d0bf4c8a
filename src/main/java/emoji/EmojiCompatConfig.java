package emoji;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.dispatch2.RunnableTask;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font from a font provider: the font is fetched and read on {@link #executor}
 * (RunnableTask 21), and the result goes to the {@link #callback} that waits for it. The callback
 * and the executor are guarded by {@link #lock}.
 */
public final class EmojiCompatConfig implements FontRequestCallbackHolder {
    public final Object lock = new Object();
    public final Context context;
    private final FontRequest request;
    /** The callback that waits for the font; null once the load has ended or nobody waits. */
    public EmojiLoadCallback callback;
    /** Where the font is fetched and read. */
    public Executor executor;

    public EmojiCompatConfig(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void load(EmojiLoadCallback callback) {
        Executor target;
        synchronized (lock) {
            this.callback = callback;
            target = executor;
        }
        if (target == null) {
            throw new IllegalStateException("No executor set for loading the emoji font");
        }
        target.execute(new RunnableTask(this, 21));
    }

    /**
     * Asks the font provider for the font: the first font of its answer. A failed query, or an
     * answer without fonts, throws.
     */
    public FontsContractCompat.FontInfo retrieveFontInfo() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Ends the load: nobody waits any longer, and the executor is let go. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            executor = null;
        }
    }
}
