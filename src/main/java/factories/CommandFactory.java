package factories;

import actions.ComposeActionType;
import actions.Coordinator;

import app.messages.OutgoingMessage;

import chat.compose.ChatItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Makes the command that a side screen's presenter sends its view from the command's type and
 * payload, by kind: 29 the chat's command to its compose screen (a Coordinator); the messages that
 * SHOW_MESSAGES carries become the screen's rows (ChatItem: the text and time of each message,
 * shown as the user's own unless the driver wrote it).
 */
public final class CommandFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public CommandFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        if (kind != 29) {
            throw new IllegalStateException("CommandFactory kind " + kind);
        }
        ComposeActionType command = (ComposeActionType) type;
        if (command == ComposeActionType.SHOW_MESSAGES) {
            List<ChatItem> rows = new ArrayList<>();
            for (Object item : (Collection<?>) payload) {
                OutgoingMessage message = (OutgoingMessage) item;
                rows.add(new ChatItem(message, message.text, message.getAttribute(1), !message.fromDriver));
            }
            payload = rows;
        }
        return new Coordinator(command, payload);
    }
}
