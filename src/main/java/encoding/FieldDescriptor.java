package encoding;

import java.util.Map;

/**
 * A field of an encoded message: its name and its properties, keyed by annotation type (such as
 * the protobuf field number).
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
