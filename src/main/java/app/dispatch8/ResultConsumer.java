/*
 * Updates an outgoing message in the message cache when its send attempt ends, with kind choosing
 * the outcome. Kind 0 receives the external id from a successful send: it marks the message state
 * 1, removes it from the cache and indexes it under that external id. Any other kind receives the
 * send error: it marks the message state 2 and writes it into the chat's internal message map,
 * keyed by its attribute 2.
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import model.CardRef;
import app.payment.MessageTimeKey;
import app.recaptcha2.ComponentProvider;
import chat.MessageCache;
import datasource.MessageStore;
import app.messages.OutgoingMessage;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final ComponentProvider client;
    public final OutgoingMessage session;

    public ResultConsumer(ComponentProvider componentProvider, OutgoingMessage cardMessage, int i) {
        this.kind = i;
        this.client = componentProvider;
        this.session = cardMessage;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MessageTimeKey externalId = (MessageTimeKey) obj;
                MessageStore store = (MessageStore) this.client.component;
                // The backend took the message: it is sent (1).
                this.session.state = 1;
                ((MessageCache) store.cacheProvider.get()).removeMessage(this.session);
                ((MessageCache) store.cacheProvider.get()).indexExternalId(this.session, externalId);
                return;
            default:
                Throwable error = (Throwable) obj;
                ComponentProvider componentProvider = this.client;
                componentProvider.getClass();
                OutgoingMessage cardMessage = this.session;
                // The state is set before the map put, so the stored object already carries state
                // 2.
                cardMessage.state = 2;
                MessageCache messageCache = (MessageCache) ((MessageStore) componentProvider.component).cacheProvider.get();
                CardRef cardRef = cardMessage.chat;
                // The chat must already have a map in internalMessagesCache, otherwise this line
                // throws a NullPointerException. put returns the previous value, so only when an
                // entry with the same attribute-2 key already existed is the chat's cache saved
                // and the message re-added. A new key leaves just the map entry.
                boolean replaced = ((Map) messageCache.internalMessagesCache.map.get(cardRef)).put(cardMessage.getAttribute(2), cardMessage) != null;
                if (replaced) {
                    messageCache.internalMessagesCache.save(cardRef);
                    messageCache.addMessage(cardMessage);
                    return;
                }
                return;
        }
    }
}
