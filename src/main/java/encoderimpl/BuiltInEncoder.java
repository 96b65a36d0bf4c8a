package encoderimpl;

import app.protobuf.ProtobufWriter;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * Encoders built into the protobuf writer, chosen by kind; kind 1 writes a map entry as a message
 * whose key is field 1 and whose value is field 2.
 */
public final class BuiltInEncoder implements ObjectEncoder<Object> {
    public final int kind;

    public BuiltInEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        switch (kind) {
            case 1:
            default: {
                Map.Entry entry = (Map.Entry) value;
                context.addObject(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
                context.addObject(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
            }
        }
    }
}
