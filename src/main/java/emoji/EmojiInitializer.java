package emoji;

import android.content.Context;

/** Starts loading the emoji font for the app: the context it is loaded in. */
public final class EmojiInitializer {
    public final Context context;

    public EmojiInitializer(Context context) {
        this.context = context.getApplicationContext();
    }
}
