package remote;

import app.messages.OutgoingMessage;
import app.payment.MessageTimeKey;

import chat.MessageCache;

import chatapi.ChatQuery;
import chatapi.DriverMessages;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import model.CardRef;

import session.FirebaseSession;

/**
 * The chats of the passenger's active orders (each chat is known by its order's id), as the backend
 * keeps them: while an order is active ({@link OrdersBackend#activeOrders}), the backend is asked
 * every {@link #pollMillis} for the driver's messages in its chat that the app does not have yet
 * ({@link ChatQuery}), and each one goes, on the main thread, into the app's chat message cache
 * ({@link MessageCache#addMessage}), which shows it in the order's chat and marks the chat unread
 * until the chat is opened. The following of a chat ends when its order leaves the active orders or
 * the backend can't be asked; the messages read are the app run's.
 */
public final class OrderChats {

    private final FirebaseSession session;

    /** Gives the app's chat message cache (made on first use, from the app's context). */
    private final Supplier<MessageCache> messageCache;

    /** How long the following of a chat waits between two asks for new messages, in milliseconds. */
    public long pollMillis = 500L;

    /** The following of each active order's chat, by the order's id. */
    private final Map<String, Disposable> followed = new HashMap<>();

    public OrderChats(FirebaseSession session, OrdersBackend orders, Supplier<MessageCache> messageCache) {
        this.session = session;
        this.messageCache = messageCache;
        orders.activeOrders().subscribe(this::followAll);
    }

    /** Follows the chats of the active orders, and ends the following of the others. */
    private synchronized void followAll(List<Object> active) {
        for (Iterator<Map.Entry<String, Disposable>> it = followed.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Disposable> chat = it.next();
            if (!active.contains(chat.getKey())) {
                chat.getValue().dispose();
                it.remove();
            }
        }
        for (Object id : active) {
            if (!followed.containsKey(id)) {
                follow((String) id);
            }
        }
    }

    /** Asks the backend for the driver's new messages in the order's chat, and hands them to the cache. */
    private void follow(String id) {
        // How many of the driver's messages were read; counted as each answer comes, before the next ask.
        AtomicInteger read = new AtomicInteger();
        followed.put(id, Observable.interval(pollMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                .concatMapSingle(tick -> session.send(new ChatQuery(id, read.get())))
                .ofType(DriverMessages.class)
                .filter(answer -> !answer.ids.isEmpty())
                .doOnNext(answer -> read.addAndGet(answer.ids.size()))
                .observeOn(new app.scheduler.HandlerScheduler(new android.os.Handler(android.os.Looper.getMainLooper())))
                .subscribe(answer -> receive(id, answer), error -> {
                    synchronized (this) {
                        followed.remove(id);
                    }
                    session.errorHandler.report(error);
                }));
    }

    /** Puts the driver's messages into the chat message cache, as messages that came to this device. */
    private void receive(String id, DriverMessages answer) {
        MessageCache cache = messageCache.get();
        for (int i = 0; i < answer.ids.size(); i++) {
            Long time = answer.times.get(i);
            OutgoingMessage message = new OutgoingMessage(time, answer.texts.get(i), new CardRef(id), null, 1);
            message.fromDriver = true;
            MessageTimeKey externalId = new MessageTimeKey();
            externalId.messageId = new CardRef(answer.ids.get(i));
            externalId.timeExternal = time;
            message.header.externalId = externalId;
            cache.addMessage(message);
        }
    }
}
