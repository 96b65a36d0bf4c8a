package share;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to an {@link OrderLinkRequest}: the address of the link that shares the
 * order's trip (field 2), which is also how it reads as text (the share takes the answer's text).
 */
public final class OrderLink extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -141;

    public String url;

    public OrderLink() {
    }

    public OrderLink(String url) {
        this.url = url;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {url};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (url != null) {
            writer.writeString(2, url);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        url = reader.readString();
        return true;
    }

    @Override
    public String toString() {
        return url;
    }
}
