/*
 * Serializes objects into protobuf wire format on an output stream, and is itself the
 * ObjectEncoderContext that per-class encoders call back into. Each write looks up the field's
 * protobuf tag in its descriptor properties. It then writes a varint key, which is the tag shifted
 * left three bits OR'd with a wire type, and then the payload. encodeValue picks the encoding from
 * the value's runtime type. Nested messages are encoded twice: once into a counting stream to
 * learn their length, and once for real. Because out is swapped during that measuring pass, every
 * write goes to whatever stream out holds at that moment.
 */
package app.protobuf;

import encoderimpl.BuiltInEncoder;
import encoding.Encoder;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;

import support.MapHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ObjectEncoderContext {
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Fixed descriptors named key and value with protobuf tags 1 and 2; encodeValue writes map
   * entries as nested messages through ENCODER_CONSTANT.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  public static final BuiltInEncoder ENCODER_CONSTANT;

  /**
   * A single context reused for every value-encoder call; encodeValue overwrites its encoded flag,
   * field and skipDefault before each use, so its state reflects only the latest call.
   */
  public final ValueEncoderContext valueEncoder = new ValueEncoderContext(this);

  static {
    HashMap hashMap = MapHelper.newMap(
        Protobuf.class,
        new ProtobufTag(1));
    KEY_DESCRIPTOR = new FieldDescriptor("key", MapHelper.freeze(hashMap));

    HashMap hashMap2 = MapHelper.newMap(
        Protobuf.class,
        new ProtobufTag(2));
    VALUE_DESCRIPTOR = new FieldDescriptor("value", MapHelper.freeze(hashMap2));

    ENCODER_CONSTANT = new BuiltInEncoder(1);
  }

  /**
   * Not final because encodeNestedMessage points it at a counting stream while measuring and then
   * restores the caller's stream.
   */
  public OutputStream out;
  /**
   * Both encoder maps are keyed by a value's exact runtime class, so a subclass of a registered
   * class is not matched.
   */
  public final Map objectEncoders;
  public final Map valueEncoders;
  /**
   * Used for any object that no other branch of encodeValue handles.
   */
  public final ObjectEncoder fallbackEncoder;

  public ProtobufWriter(ByteArrayOutputStream byteArrayOutputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
    this.out = byteArrayOutputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /** Returns the proto number specified in the protobuf annotation of the field. */
  public static int getFieldNumber(FieldDescriptor field) {
    Annotation annotation = (Annotation) field.properties.get(Protobuf.class);
    if (annotation != null) {
      return ((ProtobufTag) annotation).tag;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  @Override
  public final ObjectEncoderContext addObject(FieldDescriptor field, Object obj) throws IOException {
    encodeValue(field, obj, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addDouble(FieldDescriptor field, double obj) throws IOException {
    encodeDouble(field, obj, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
    // Zero is the protobuf default and is omitted. The key has wire type 0 (varint), so tag 3
    // gives the key byte 3 << 3 = 24.
    if (value != 0) {
      Annotation annotation = (Annotation) field.properties.get(Protobuf.class);
      if (annotation == null) throw new EncodingException("Field has no @Protobuf config");
      writeVarint32(((ProtobufTag) annotation).tag << 3);
      writeVarint64(value);
    }
    return this;
  }

  @Override
  public final ObjectEncoderContext addInt(FieldDescriptor field, int i) throws IOException {
    encodeInt(field, i, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
    encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
    // With skipDefault set, 0.0 writes nothing, and so does -0.0 because it compares equal;
    // otherwise wire type 1 is followed by the double's eight little-endian bytes.
    if (skipDefault && value == 0 ) {
      return;
    }
    writeVarint32((getFieldNumber(field) << 3) | 1);
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  /**
   * Booleans and enums also end up here, as 1/0 or a number, written as a 32-bit varint after a
   * key with wire type 0.
   */
  public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0 ) {
      return;
    }
    Annotation annotation = (Annotation) field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    writeVarint32((((ProtobufTag) annotation).tag) << 3);
    writeVarint32(value);
  }

  public final void encodeValue(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
    if (value == null) {
      return;
    }

    // Strings are length-delimited (wire type 2): key, then the UTF-8 byte count, then the bytes.
    // For tag 1 and "hé" that is key 10, length 3 (é takes two bytes), then three bytes.
    if (value instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) value;
      if (skipDefault && charSequence.length() == 0) {
        return;
      }
      writeVarint32((getFieldNumber(field) << 3) | 2);
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else if (value instanceof Collection) {
      for (Object next : (Collection) value) {
        encodeValue(field, next, false);
      }
    } else if (value instanceof Map) {
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
        encodeNestedMessage(ENCODER_CONSTANT, field, entry, false);
      }
    } else if (value instanceof Double) {
      encodeDouble(field, (Double) value, skipDefault);
    } else if (value instanceof Float) {
      float floatValue = (Float) value;
      if (!skipDefault || floatValue != 0) {
        writeVarint32((getFieldNumber(field) << 3) | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(
            floatValue).array());
      }
    } else if (value instanceof Number) {
      long longValue = ((Number) value).longValue();
      if (!skipDefault || longValue != 0) {
        Annotation annotation = (Annotation) field.properties.get(Protobuf.class);
        if (annotation == null) {
          throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32((((ProtobufTag) annotation).tag) << 3);
        writeVarint64(longValue);
      }
    } else if (value instanceof Boolean) {
      encodeInt(field, (Boolean) value ? 1 : 0, skipDefault);
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (skipDefault && bytes.length == 0) {
        return;
      }
      writeVarint32((getFieldNumber(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else {
      // Lookup order is: registered object encoders first, then value encoders, then NumberedEnum,
      // Enum, and finally the fallback encoder.
      Class<?> cls = value.getClass();
      ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
      if (objectEncoder != null) {
        encodeNestedMessage(objectEncoder, field, value, skipDefault);
        return;
      }

      Class<?> valueClass = value.getClass();
      Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(valueClass);
      if (valueEncoder != null) {
        ValueEncoderContext context = this.valueEncoder;
        context.encoded = false;
        context.field = field;
        context.skipDefault = skipDefault;
        valueEncoder.encode(value, context);
      } else if (value instanceof NumberedEnum) {
        encodeInt(field, ((NumberedEnum) value).getNumber(), true);
      } else if (value instanceof Enum) {
        encodeInt(field, ((Enum) value).ordinal(), true);
      } else {
        encodeNestedMessage(fallbackEncoder, field, value, skipDefault);
      }
    }
  }

  /**
   * The encoder runs once against a counting stream to get the payload length, then again on the
   * real stream after the key and length. It must therefore produce the same bytes on both runs.
   */
  public final void encodeNestedMessage(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
    CountingOutputStream counterOutputStream = new CountingOutputStream();
    counterOutputStream.count = 0L;
    long count;
    try {
      // The finally block restores the caller's stream even if the encoder throws, so later writes
      // don't land in the counter.
      OutputStream outputStream = this.out;
      this.out = counterOutputStream;
      try {
        encoder.encode(value, this);
      } finally {
        this.out = outputStream;
      }
      count = counterOutputStream.count;
    } catch (Throwable error) {
      try {
        counterOutputStream.close();
      } catch (Throwable closeError) {
        error.addSuppressed(closeError);
      }
      throw error;
    }
    counterOutputStream.close();
    // An empty nested message is dropped when skipDefault is set; otherwise a length of 0 is
    // written.
    if (skipDefault && count == 0) {
      return;
    }
    writeVarint32((getFieldNumber(field) << 3) | 2);
    writeVarint64(count);
    encoder.encode(value, this);
  }

  /**
   * Base-128 varint: seven low bits per byte, least significant group first, with the high bit set
   * on every byte except the last. For 300: 300 & 127 = 44, written as 172; then 300 >>> 7 = 2,
   * written as 2. The unsigned shift makes a negative int end after five bytes.
   */
  public final void writeVarint32(int i) throws IOException {
    while (true) {
      long upperBits = i & (-128);
      OutputStream outputStream = this.out;
      if (upperBits == 0) {
        outputStream.write(i & 127);
        return;
      } else {
        outputStream.write((i & 127) | 128);
        i >>>= 7;
      }
    }
  }

  /**
   * Same scheme for 64 bits; a negative long needs ten bytes, because each pass removes seven of
   * its 64 bits.
   */
  public final void writeVarint64(long value) throws IOException {
    while (true) {
      long upperBits = value & (-128);
      OutputStream outputStream = this.out;
      if (upperBits == 0) {
        outputStream.write(((int) value) & 127);
        return;
      } else {
        outputStream.write((((int) value) & 127) | 128);
        value >>>= 7;
      }
    }
  }
}
