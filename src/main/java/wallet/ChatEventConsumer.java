/*
 * Consumer that reacts to chat values on behalf of a ChatScreen, with its behavior chosen by the
 * kind given at construction.
 */
package wallet;

import actions.ComposeActionType;

import io.reactivex.rxjava3.functions.Consumer;

import app.messages.OutgoingMessage;

public final class ChatEventConsumer implements Consumer {

    public final int kind;

    public final ChatScreen owner;

    public ChatEventConsumer(ChatScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                OutgoingMessage message = (OutgoingMessage) value;
                ChatScreen screen = this.owner;
                screen.messages.add(message);
                // Keeps latestTimestamp at the largest attribute 1 seen, so an older message
                // arriving late does not lower it.
                screen.latestTimestamp = Math.max(screen.latestTimestamp, message.getAttribute(1).longValue());
                screen.refreshMessages();
                return;
            default:
                // Every kind other than 0 ignores the value and sends SHOW_PROGRESS true;
                // ChatScreen uses kind 1 when a send is subscribed.
                ChatScreen chatScreen = this.owner;
                Boolean showProgress = Boolean.TRUE;
                chatScreen.sendCommand(ComposeActionType.SHOW_PROGRESS, showProgress);
                return;
        }
    }
}
