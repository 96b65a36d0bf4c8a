package app.protobuf;

import encoding.FieldDescriptor;

import java.io.IOException;

/**
 * The writer's context for value encoders: writes the one value of the current field through the
 * writer; a second value for the same field is refused.
 */
public final class ValueEncoderContext implements encoding.ValueEncoderContext {
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;
    public final ProtobufWriter writer;

    public ValueEncoderContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    private void checkNotUsed() {
        if (encoded) {
            throw new encoding.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    @Override
    public encoding.ValueEncoderContext add(String value) throws IOException {
        checkNotUsed();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public encoding.ValueEncoderContext add(long value) throws IOException {
        checkNotUsed();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public encoding.ValueEncoderContext add(boolean value) throws IOException {
        checkNotUsed();
        writer.encodeInt(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public encoding.ValueEncoderContext add(double value) throws IOException {
        checkNotUsed();
        writer.encodeDouble(field, value, skipDefault);
        return this;
    }

    @Override
    public encoding.ValueEncoderContext add(byte[] value) throws IOException {
        checkNotUsed();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }
}
