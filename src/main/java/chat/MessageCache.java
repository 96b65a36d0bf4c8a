/*
 * Tracks per-chat message state in three PreferenceMap caches backed by a PreferenceStore (cached
 * messages, external-id values and read timestamps) and four in-memory maps. addMessage is the
 * entry point. For a state-2 message that has an external id, it drops the cached message with the
 * same id and records that id through indexExternalId. It then restores the header timestamp from
 * the id index, files the message as pending and raises the chat's latest timestamp. Finally it
 * emits the message on the chat's subject, and true on the unread subject when the message is
 * newer than the last read time. A cache is persisted by calling save for the affected chat.
 */
package chat;

import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.bootstrap.PreferenceMap;
import app.bootstrap.PreferenceStore;
import app.dns.server.MappingFunction;
import app.messages.OutgoingMessage;
import app.messages.MessageHeader;
import app.payment.MessageTimeKey;
import model.CardRef;

public final class MessageCache {

	public final PreferenceMap internalMessagesCache;
	public final PreferenceMap externalIdsCache;
	public final PreferenceMap readTimestampsCache;
	public final HashMap<CardRef, Set<OutgoingMessage>> pendingByChat = new HashMap<>();
	public final HashMap<CardRef, Long> latestByChat = new HashMap<>();
	public final HashMap<CardRef, Subject<OutgoingMessage>> subjectsByChat = new HashMap<>();
	public final HashMap<CardRef, Subject<Boolean>> unreadSubjects = new HashMap<>();
	

	public MessageCache(PreferenceStore store) {
		this.internalMessagesCache = new PreferenceMap(store, "chat_internal_messages_tag",
				new MappingFunction(17), new MappingFunction(18));
		this.externalIdsCache = new PreferenceMap(store, "chat_external_internal_ids_tag",
				new MappingFunction(19), new MappingFunction(20));
		this.readTimestampsCache = new PreferenceMap(store, "chat_read_messages_timestamps",
				new MappingFunction(21), new MappingFunction(22));
	}
	
	public final void addMessage(OutgoingMessage chatMessage) {

		MessageHeader messageHeader = chatMessage.header;
		MessageTimeKey externalId = messageHeader.externalId;
		CardRef cardRef = chatMessage.chat;
		// Replacement happens only in state 2 with a non-null external id; the loop matches on id
		// and stops at the first hit.
		if (externalId != null && 2 == chatMessage.state) {
			Map<MessageTimeKey, OutgoingMessage> externalMessages = ((Map<CardRef, Map<MessageTimeKey, OutgoingMessage>>) this.internalMessagesCache.map)
					.get(cardRef);

			
			if (externalMessages != null) {
				for (OutgoingMessage message : externalMessages.values()) {
					if (message.id.equals(chatMessage.id)) {
						removeMessage(message);
						// The old cached message is passed, so its attribute 2 becomes the stored
						// value for the new external id.
						indexExternalId(message, messageHeader.externalId);
						break;
					}
				}
			}
		}

		Map<MessageTimeKey, Long> stringExternalIds = ((Map<CardRef, Map<MessageTimeKey, Long>>) externalIdsCache.map)
				.get(cardRef);
		if (stringExternalIds != null && messageHeader.externalId != null) {
			Long stringExternalId = stringExternalIds.get(messageHeader.externalId);
			if (stringExternalId != null) {
				// The stored value replaces whatever timestamp the header arrived with; for
				// example, an external id indexed with 500 makes the header timestamp 500.
				messageHeader.timestamp = stringExternalId;
			}
		}

		Set<OutgoingMessage> pendingMessages = (Set<OutgoingMessage>) pendingByChat.computeIfAbsent(cardRef,
				new MappingFunction(23));
		pendingMessages.add(chatMessage);

		Long timestamp = (chatMessage.getAttribute(1));
		// Attribute 1 must be non-null because it is unboxed here. computeIfAbsent seeds a chat's
		// first value, so the check below only raises it: with 100 stored, 90 keeps 100 and 120
		// replaces it.
		long currentTimestamp = latestByChat.computeIfAbsent(cardRef, key -> timestamp);
		if (currentTimestamp < timestamp) {
			latestByChat.put(cardRef, timestamp);
		}

		Subject<OutgoingMessage> messageSubject = (Subject<OutgoingMessage>) subjectsByChat.computeIfAbsent(cardRef,
				new MappingFunction(16));
		messageSubject.onNext(chatMessage);

		Long sequenceTimestamp = ((Map<CardRef, Long>) readTimestampsCache.map).get(cardRef);
		// With no read timestamp the message counts as unread; otherwise only a strictly newer one
		// emits, so a chat read at 100 and a message at 100 emits nothing.
		if (sequenceTimestamp == null || timestamp.longValue() > sequenceTimestamp.longValue()) {
			Subject<Boolean> unreadSubject = (Subject<Boolean>) unreadSubjects.computeIfAbsent(cardRef,
					new MappingFunction(14));
			unreadSubject.onNext(Boolean.valueOf(true));
		}
	}
	
	public final void indexExternalId(OutgoingMessage message, MessageTimeKey externalId) {

		Map<MessageTimeKey, Long> externalIdsIndex = (Map<MessageTimeKey, Long>) this.externalIdsCache.map.computeIfAbsent(message.chat, new MappingFunction(15));

		Long oldId = message.getAttribute(2);
		// put returns the previous value, so save runs only for an external id not seen before;
		// re-indexing a known id changes the map in memory without saving.
		Long replacedId = externalIdsIndex.put(externalId, oldId);
		if (replacedId == null) {
			this.externalIdsCache.save(message.chat);
		}
	}
	
	public final void removeMessage(OutgoingMessage toDelete) {

		PreferenceMap messagesMapInternal = this.internalMessagesCache;
		Map<Long, OutgoingMessage> messagesMap = ((Map<CardRef, Map<Long, OutgoingMessage>>) messagesMapInternal.map)
				.get(toDelete.chat);

		Long inDbId = toDelete.getAttribute(2);
		// The chat must already have a map here, or the remove call throws a NullPointerException.
		OutgoingMessage withSameId = messagesMap.remove(inDbId);
		// The chat's map is pruned when empty and saved only if the removed value is this very
		// instance.
		if (withSameId == toDelete) {
			if (messagesMap.size() == 0) {
				((Map<CardRef, Map<Long, OutgoingMessage>>) messagesMapInternal.map).remove(toDelete.chat);
			}
			messagesMapInternal.save(toDelete.chat);
		}
	}
	
	
}
