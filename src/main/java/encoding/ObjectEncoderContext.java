package encoding;

import java.io.IOException;

/** Where an object encoder writes the fields of one message. */
public interface ObjectEncoderContext {
    ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext addDouble(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;
}
