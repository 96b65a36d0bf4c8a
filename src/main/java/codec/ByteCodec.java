package codec;

import android.util.Base64;

/** Base64 encoding with android.util.Base64's flags (9: URL-safe, no padding). */
public final class ByteCodec {
    public final int flags;

    public ByteCodec(int flags) {
        this.flags = flags;
    }

    public byte[] encode(byte[] bytes) {
        return Base64.encode(bytes, flags);
    }
}
