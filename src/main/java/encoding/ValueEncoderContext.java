package encoding;

import java.io.IOException;

/** Where a value encoder writes the single value of the field being encoded. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(long value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;

    ValueEncoderContext add(double value) throws IOException;

    ValueEncoderContext add(byte[] value) throws IOException;
}
