// Stand-in for the default settings of an SDK's byte encoder (see codec.ByteCodec), read before an
// encoding.
package config;

public final class CodecDefaults {
    public static final Object DEFAULT = new Object();

    private CodecDefaults() {
    }
}
