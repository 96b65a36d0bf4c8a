package app.protobuf;

import java.lang.annotation.Annotation;

/** A {@link Protobuf} annotation value made in code, for field descriptors built at run time. */
public final class ProtobufTag implements Protobuf {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Protobuf && ((Protobuf) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        // As Annotation.hashCode defines it: 127 * member name's hash, xor the member's value.
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@app.protobuf.Protobuf(tag=" + tag + ")";
    }
}
