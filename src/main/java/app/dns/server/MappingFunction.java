/*
 * One Function type whose apply runs one of many conversions chosen by the type number given at
 * construction. Some types read a field from their argument, some ignore the argument and return a
 * new empty container or subject, and three pairs turn order-keyed maps into JSON strings and
 * back: 22 and 21, 20 and 19, 18 and 17. Types 0 and 1 give the record classes the serialized
 * bytes of a FallbackConfig or PermutationConfig for their serialize methods. andThen and compose
 * behave the same for every type.
 */
package app.dns.server;

import app.order.OrderRecord;
import app.order.OrderSnapshot;
import app.order.PaymentMethodHolder;

import checkout.model.CheckoutQuote;

import app.booking.pricing.ServiceKey;

import app.core2.TagLogger;

import app.common.Wrapper;
import app.dns.config.PermutationConfig;
import app.feed.FeedEntry;
import app.json.JsonArray;
import app.json.JsonException;
import app.json.JsonObject;
import app.lazy.LazySupplier;
import app.logging.AppLog;
import app.messages.OutgoingMessage;
import app.messages.StatusCodes;
import app.common.CommonUtils;
import app.util.FeedGroup;

import richtext.Span;
import richtext.TextElement;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import app.payment.MessageTimeKey;
import model.CardRef;
import model.PaymentMethod;

/**
 * Function whose behaviour is selected by {@code type}.
 */
public final class MappingFunction
implements Function {
    /**
     * Picks the branch of apply; any value with no case of its own goes to the default branch.
     */
    public final int type;

    public MappingFunction(int type) {
        this.type = type;
    }

    /**
     * Every type uses the standard composition.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.type) {
            default: {
                return Function.super.andThen(function);
            }
        }
    }

    /**
     * Each branch casts its argument to the type it expects, so an argument of another type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object object) {
        switch (this.type) {
            default: {
                // A payment method key (the methods the tariffs offer, OrderPresenter) unwraps to its method.
                if (object instanceof paymentkeys.PaymentMethodKey key) {
                    return key.holder;
                }
                // Any other argument must be a Wrapper, and its value field is returned.
                return ((Wrapper) object).value;
            }
            // Types 28, 25, 24, 23, 16, 15, 13 and 5 cast their argument and otherwise ignore it,
            // returning a new empty container on every call.
            case 28: {
                ServiceKey serviceKey = (ServiceKey) object;
                return new LinkedList();
            }
            // Builds a FeedGroup from a map entry, with the entry key as the ServiceKey and the
            // entry value as the list.
            case 27: {
                Map.Entry entry = (Map.Entry) object;
                ServiceKey key = (ServiceKey) entry.getKey();
                List value = (List) entry.getValue();
                return new FeedGroup(key, value);
            }
            case 26: {
                return (FeedEntry) ((FeedGroup) object).second;
            }
            case 25: {
                CardRef cardRef = (CardRef) object;
                return new HashMap();
            }
            case 24: {
                String tag = (String) object;
                return new CopyOnWriteArrayList();
            }
            case 23: {
                CardRef cardRef = (CardRef) object;
                return new HashSet();
            }
            // Writes a map from order id to time as a JSON array with one object per entry, so A→5
            // becomes an object with order_id A and time 5. put takes the value first and the
            // field name second, matching the names case 21 reads. An empty map gives null, not an
            // empty array, and a JsonException is logged and gives null too.
            case 22: {
                Map timesByOrder = (Map) object;
                TagLogger tagLogger = AppLog.logger;
                if (timesByOrder.isEmpty()) return null;
                try {
                    JsonArray array = new JsonArray();
                    Iterator iterator = timesByOrder.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        JsonObject entryJson = new JsonObject();
                        entryJson.put(entry.getKey(), "order_id");
                        entryJson.put(entry.getValue(), "time");
                        array.add(entryJson);
                    }
                    return array.toString();
                }
                catch (JsonException e) {
                    tagLogger.error(e);
                }
                return null;
            }
            // Reverses case 22: order ids go through CardRef.parse and times are read as Long.
            // Null input gives an empty map, and on a JsonException the map is returned with the
            // entries read before the failure.
            case 21: {
                String json = (String) object;
                TagLogger tagLogger = AppLog.logger;
                HashMap timesByOrder = new HashMap();
                if (json == null) return timesByOrder;
                try {
                    JsonArray array = new JsonArray(json);
                    int i = 0;
                    while (i < array.items.size()) {
                        JsonObject entryJson = array.getObject(i);
                        timesByOrder.put(CardRef.parse(entryJson.getString("order_id")), entryJson.getLong("time"));
                        ++i;
                    }
                    return timesByOrder;
                }
                catch (JsonException e) {
                    tagLogger.error(e);
                }
                return timesByOrder;
            }
            // Writes a map from order id to an inner map from MessageTimeKey to time. Each order
            // becomes an object whose "time" field is an array of objects with message_id,
            // time_external and time. An empty outer map gives null, while an empty inner map
            // gives an empty array.
            case 20: {
                Map timesByOrder = (Map) object;
                TagLogger tagLogger = AppLog.logger;
                if (timesByOrder.isEmpty()) return null;
                try {
                    JsonArray orders = new JsonArray();
                    for (Map.Entry orderEntry : (Set<Map.Entry>) timesByOrder.entrySet()) {
                        JsonArray times = new JsonArray();
                        Iterator timeIterator = ((Map) orderEntry.getValue()).entrySet().iterator();
                        while (timeIterator.hasNext()) {
                            Map.Entry timeEntry = (Map.Entry) timeIterator.next();
                            JsonObject timeJson = new JsonObject();
                            timeJson.put(((MessageTimeKey) timeEntry.getKey()).messageId, "message_id");
                            timeJson.put(((MessageTimeKey) timeEntry.getKey()).timeExternal, "time_external");
                            timeJson.put(timeEntry.getValue(), "time");
                            times.add(timeJson);
                        }
                        JsonObject orderJson = new JsonObject();
                        orderJson.put(orderEntry.getKey(), "order_id");
                        orderJson.put(times, "time");
                        orders.add(orderJson);
                    }
                    return orders.toString();
                }
                catch (JsonException e) {
                    tagLogger.error(e);
                }
                return null;
            }
            // Reverses case 20, building a new MessageTimeKey for each inner entry. An order's
            // inner map is added only after all of its entries are read, so on a JsonException the
            // returned map holds only the orders read in full before it.
            case 19: {
                String json = (String) object;
                TagLogger tagLogger = AppLog.logger;
                HashMap timesByOrder = new HashMap();
                if (json == null) return timesByOrder;
                try {
                    JsonArray orders = new JsonArray(json);
                    for (int i = 0; i < orders.items.size(); ++i) {
                        JsonObject orderJson = orders.getObject(i);
                        CardRef orderId = CardRef.parse(orderJson.getString("order_id"));
                        JsonArray times = orderJson.getArray("time");
                        HashMap timesByKey = new HashMap();
                        for (int j = 0; j < times.items.size(); ++j) {
                            JsonObject timeJson = times.getObject(j);
                            Long timeExternal = timeJson.getLong("time_external");
                            CardRef messageId = CardRef.parse(timeJson.getString("message_id"));
                            MessageTimeKey key = new MessageTimeKey();
                            key.timeExternal = timeExternal;
                            key.messageId = messageId;
                            timesByKey.put(key, timeJson.getLong("time"));
                        }
                        timesByOrder.put(orderId, timesByKey);
                    }
                    return timesByOrder;
                }
                catch (JsonException e) {
                    tagLogger.error(e);
                }
                return timesByOrder;
            }
            // Writes a map from order id to an inner map of OutgoingMessage values; the inner keys
            // are not written, because case 17 rebuilds them from each message's time. Status
            // codes 1, 2 and 3 become SUCCESS, FAILURE and SENDING.
            case 18: {
                Map messagesByOrder = (Map) object;
                TagLogger tagLogger = AppLog.logger;
                if (messagesByOrder.isEmpty()) return null;
                try {
                    JsonArray orders = new JsonArray();
                    Iterator orderIterator = messagesByOrder.entrySet().iterator();
                    while (orderIterator.hasNext()) {
                        Map.Entry orderEntry = (Map.Entry) orderIterator.next();
                        JsonArray messages = new JsonArray();
                        Iterator messageIterator = ((Map) orderEntry.getValue()).values().iterator();
                        while (messageIterator.hasNext()) {
                            OutgoingMessage message = (OutgoingMessage) messageIterator.next();
                            JsonObject messageJson = new JsonObject();
                            messageJson.put(message.getTime(2), "time");
                            messageJson.put(message.text, "text");
                            messageJson.put(message.recipient, "recipient");
                            int n = message.status;
                            String s;
                            if (n == 1) {
                                s = "SUCCESS";
                            } else if (n == 2) {
                                s = "FAILURE";
                            } else if (n == 3) {
                                s = "SENDING";
                            } else {
                                // only the three known status codes can be written
                                throw null;
                            }
                            messageJson.put(s, "status");
                            messages.add(messageJson);
                        }
                        JsonObject orderJson = new JsonObject();
                        orderJson.put(orderEntry.getKey(), "order_id");
                        orderJson.put(messages, "messages");
                        orders.add(orderJson);
                    }
                    return orders.toString();
                }
                catch (JsonException e) {
                    e.printStackTrace();
                    tagLogger.error(e);
                }
                return null;
            }
            // Reverses case 18. The order id from the outer object also goes into each rebuilt
            // message, and the inner map is keyed by time, so two messages of one order with the
            // same time keep only the later one. Orders read in full before a JsonException are
            // returned.
            case 17: {
                String json = (String) object;
                TagLogger tagLogger = AppLog.logger;
                HashMap messagesByOrder = new HashMap();
                if (json == null) return messagesByOrder;
                try {
                    JsonArray orders = new JsonArray(json);
                    for (int i = 0; i < orders.items.size(); ++i) {
                        JsonObject orderJson = orders.getObject(i);
                        CardRef orderId = CardRef.parse(orderJson.getString("order_id"));
                        JsonArray messages = orderJson.getArray("messages");
                        HashMap messagesByTime = new HashMap();
                        for (int j = 0; j < messages.items.size(); ++j) {
                            JsonObject messageJson = messages.getObject(j);
                            Long time = messageJson.getLong("time");
                            String text = messageJson.getString("text");
                            CardRef recipient = CardRef.parse(messageJson.getString("recipient"));
                            int n = StatusCodes.parse(messageJson.getString("status"));
                            messagesByTime.put(time, new OutgoingMessage(time, text, orderId, recipient, n));
                        }
                        messagesByOrder.put(orderId, messagesByTime);
                    }
                    return messagesByOrder;
                }
                catch (JsonException e) {
                    tagLogger.error(e);
                }
                return messagesByOrder;
            }
            case 16: {
                CardRef cardRef = (CardRef) object;
                return PublishSubject.create();
            }
            case 15: {
                CardRef cardRef = (CardRef) object;
                return new HashMap();
            }
            case 14: {
                CardRef cardRef = (CardRef) object;
                // A BehaviorSubject that starts at FALSE, so each new subscriber gets false at
                // once until another value is emitted.
                return BehaviorSubject.createDefault(Boolean.FALSE);
            }
            case 13: {
                CardRef cardRef = (CardRef) object;
                return new HashMap();
            }
            // Types 12, 11, 10 and 9 each turn their argument into text: the element's value(),
            // the span's text, the entry's value cast to String, or the integer's decimal form.
            case 12: {
                return ((TextElement) object).value();
            }
            case 11: {
                return ((Span) object).text;
            }
            case 10: {
                return (String) ((Map.Entry) object).getValue();
            }
            case 9: {
                return ((Integer) object).toString();
            }
            case 8: {
                // An unmodifiable view, so changes made to the wrapped list still show through it.
                return Collections.unmodifiableList((List) object);
            }
            case 7: {
                return ((OrderSnapshot) object).payload;
            }
            case 6: {
                return ((PaymentMethodHolder) object).paymentMethod;
            }
            // Does the same as type 6.
            case 4: {
                return ((PaymentMethodHolder) object).paymentMethod;
            }
            case 5: {
                PaymentMethod paymentMethod = (PaymentMethod) object;
                return new ArrayList();
            }
            case 3: {
                return ((OrderRecord) object).value;
            }
            // Types 1 and 0 pass the config's current serialized bytes and a supplier to
            // getOrCompute, store the result back in the config's serialized field and return it.
            case 1: {
                PermutationConfig config = (PermutationConfig) object;
                return config.serialized = (byte[]) CommonUtils.getOrCompute(config.serialized, new LazySupplier(config, 27));
            }
            case 0: {
                FallbackConfig config = (FallbackConfig) object;
                return config.serialized = (byte[]) CommonUtils.getOrCompute(config.serialized, new LazySupplier(config, 25));
            }
            // Type 2 has no body and leaves the switch, so it reaches the Optional unwrapping
            // below.
            case 2: 
        }
        // Optional.get throws NoSuchElementException when the Optional is empty.
        return (CheckoutQuote) ((Optional) object).get();
    }

    /**
     * As with andThen, every type uses the standard composition.
     */
    @Override
    public final Function compose(Function function) {
        switch (this.type) {
            default: {
                return Function.super.compose(function);
            }
        }
    }
}
