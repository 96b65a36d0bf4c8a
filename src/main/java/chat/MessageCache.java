package chat;

import com.google.firebase.messaging.q_2;

import io.reactivex.rxjava3.subjects.Subject;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.bootstrap.PreferenceStore;
import app.dns.server.MappingFunction;
import app.dispatch3.CaseFunction;
import app.messages.ChatMessage;
import app.messages.MessageHeader;
import app.refs.CardRef;
import app.refs.ExternalId;

public final class MessageCache {

	public final q_2 internalMessagesCache;
	public final q_2 externalIdsCache;
	public final q_2 readTimestampsCache;
	public final HashMap<CardRef, Set<ChatMessage>> pendingByChat = new HashMap<>();
	public final HashMap<CardRef, Long> latestByChat = new HashMap<>();
	public final HashMap<CardRef, Subject<ChatMessage>> subjectsByChat = new HashMap<>();
	public final HashMap<CardRef, Subject<Boolean>> unreadSubjects = new HashMap<>();
	

	public MessageCache(PreferenceStore store) {
		this.internalMessagesCache = new q_2(store, "chat_internal_messages_tag",
				new MappingFunction(17), new MappingFunction(18));
		this.externalIdsCache = new q_2(store, "chat_external_internal_ids_tag",
				new MappingFunction(19), new MappingFunction(20));
		this.readTimestampsCache = new q_2(store, "chat_read_messages_timestamps",
				new MappingFunction(21), new MappingFunction(22));
	}
	
	public final void addMessage(ChatMessage chatMessage) {

		MessageHeader messageHeader = chatMessage.header;
		ExternalId externalId = messageHeader.externalId;
		CardRef cardRef = chatMessage.chat;
		// When a message in state 2 has an external id, the stored copy with the same id is
		// removed and its external id is recorded.
		if (externalId != null && 2 == chatMessage.state) {
			Map<ExternalId, ChatMessage> externalMessages = (Map<ExternalId, ChatMessage>) ((Map<CardRef, Map<ExternalId, ChatMessage>>) this.internalMessagesCache.b)
					.get(cardRef);

			
			if (externalMessages != null) {
				for (ChatMessage message : externalMessages.values()) {
					if (message.id.equals(chatMessage.id)) {
						removeMessage(message);
						indexExternalId(message, messageHeader.externalId);
						break;
					}
				}
			}
		}

		Map<ExternalId, Long> stringExternalIds = ((Map<CardRef, Map<ExternalId, Long>>) externalIdsCache.b)
				.get(cardRef);
		// A timestamp recorded for this external id replaces the header's timestamp before the
		// message is published.
		if (stringExternalIds != null && messageHeader.externalId != null) {
			Long stringExternalId = stringExternalIds.get(messageHeader.externalId);
			if (stringExternalId != null) {
				messageHeader.timestamp = stringExternalId;
			}
		}

		Set<ChatMessage> pendingMessages = (Set<ChatMessage>) Map$_EL.computeIfAbsent(pendingByChat, cardRef,
				new MappingFunction(23));
		pendingMessages.add(chatMessage);

		Long timestamp = ((Long) chatMessage.getAttribute(1));
		// The first message in a chat seeds the latest value with its own timestamp. Later
		// messages replace it only if they are strictly newer.
		long currentTimestamp = (Long) Map$_EL.computeIfAbsent(latestByChat, cardRef, new CaseFunction(timestamp, 10));
		if (currentTimestamp < timestamp) {
			latestByChat.put(cardRef, timestamp);
		}

		Subject<ChatMessage> messageSubject = (Subject<ChatMessage>) Map$_EL.computeIfAbsent(subjectsByChat, cardRef,
				new MappingFunction(16));
		messageSubject.onNext(chatMessage);

		Long sequenceTimestamp = (Long) ((Map<CardRef, Long>) readTimestampsCache.b).get(cardRef);
		// A chat is flagged unread when it has no read timestamp, or when this message is newer
		// than that timestamp.
		if (sequenceTimestamp == null || timestamp.longValue() > sequenceTimestamp.longValue()) {
			Subject<Boolean> unreadSubject = (Subject<Boolean>) Map$_EL.computeIfAbsent(unreadSubjects, cardRef,
					new MappingFunction(14));
			unreadSubject.onNext(Boolean.valueOf(true));
		}
	}
	
	public final void indexExternalId(ChatMessage message, ExternalId externalId) {

		Map<ExternalId, Long> externalIdsIndex = (Map<ExternalId, Long>) Map$_EL.computeIfAbsent(
				(Map) this.externalIdsCache.b, message.chat, new MappingFunction(15));

		Long oldId = (Long) message.getAttribute(2);
		Long replacedId = (Long) externalIdsIndex.put(externalId, oldId);
		// The cache is only updated when a new external id is added, not when an existing one is
		// overwritten.
		if (replacedId == null) {
			this.externalIdsCache.i(message.chat);
		}
	}
	
	public final void removeMessage(ChatMessage toDelete) {

		q_2 messagesMapInternal = this.internalMessagesCache;
		Map<Long, ChatMessage> messagesMap = (Map<Long, ChatMessage>) ((Map<CardRef, Map<Long, ChatMessage>>) messagesMapInternal.b)
				.get(toDelete.chat);

		Long inDbId = (Long) toDelete.getAttribute(2);
		// This throws if the chat has no map. The map entry is removed only if it held this exact
		// instance, and the cache is updated only in that case.
		ChatMessage withSameId = (ChatMessage) messagesMap.remove(inDbId);
		if (withSameId == toDelete) {
			if (messagesMap.size() == 0) {
				((Map<CardRef, Map<Long, ChatMessage>>) messagesMapInternal.b).remove(toDelete.chat);
			}
			messagesMapInternal.i(toDelete.chat);
		}
	}
	
	
}
