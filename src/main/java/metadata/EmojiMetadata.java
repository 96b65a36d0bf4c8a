package metadata;

import android.graphics.Typeface;
import java.nio.ByteBuffer;

/** An emoji font loaded for drawing emoji: its typeface and the metadata of its emoji. */
public final class EmojiMetadata {
    public final Typeface typeface;
    /** The font's emoji metadata (as identity.JobIdentity reads it). */
    public final ByteBuffer metadata;

    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
