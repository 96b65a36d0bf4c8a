package app.section;

import app.text.Formattable;

import text.format.TextWriter;

/** The log line of a message event, by kind. 1: sent to the event stream; 2: handled in place. */
public final class MessageLog implements Formattable {
    public final MessageGroup group;
    public final MessageEvent event;
    public final int kind;

    public MessageLog(MessageGroup group, MessageEvent event, int kind) {
        this.group = group;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void writeTo(TextWriter writer) {
        writer.writeString(kind == 1 ? "Event to the event stream: " : "Event handled without an event stream: ");
        writer.writeString(String.valueOf(event));
    }
}
