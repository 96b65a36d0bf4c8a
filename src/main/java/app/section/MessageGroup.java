package app.section;

import app.core2.TagLogger;

import io.reactivex.rxjava3.subjects.Subject;

/**
 * A group of message handlers: while it has an event stream the events go there, else its own
 * handler takes them.
 */
public final class MessageGroup {
    public final TagLogger logger = TagLogger.forClass(MessageGroup.class);
    public Subject<MessageEvent> events;
}
