package app.config.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of a config model whose fields are all ints: writes them as a structure in field
 * order and reads them back in any order, with a bit per field read in the "seen" mask.
 */
public abstract class IntFieldsSerializer<T> implements KSerializer<T> {
    private final PluginGeneratedSerialDescriptor descriptor;

    protected IntFieldsSerializer(String serialName, String... fields) {
        descriptor = new PluginGeneratedSerialDescriptor(serialName, null, fields.length);
        for (String field : fields) {
            descriptor.addElement(field, false);
        }
    }

    /** The field values of a model, in the order of the field names. */
    protected abstract int[] values(T value);

    /** Builds a model from the mask of the fields read and their values. */
    protected abstract T create(int seenMask, int[] values);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        int[] values = values(value);
        for (int i = 0; i < values.length; i++) {
            output.encodeIntElement(descriptor, i, values[i]);
        }
        output.endStructure(descriptor);
    }

    @Override
    public T deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int[] values = new int[descriptor.getElementsCount()];
        int seenMask = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index < 0 || index >= values.length) {
                throw new kotlinx.serialization.SerializationException("Unknown element index " + index + " in " + descriptor.getSerialName());
            }
            values[index] = input.decodeIntElement(descriptor, index);
            seenMask |= 1 << index;
        }
        input.endStructure(descriptor);
        return create(seenMask, values);
    }
}
