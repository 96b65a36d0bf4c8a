/*
 * Holds one chat message as a list row: its source message, label, timestamp and whether it is the
 * user's own. Row identity follows the source message, while content equality compares label, time
 * and side.
 */
package chat.compose;

import java.util.Objects;

import app.section.ComparableItem;

import model.Message;

public final class ChatItem implements ComparableItem {
	public final String label;
	public final long time;
	public final boolean isMine;

	public final Message source;

	public ChatItem(Message source, String label, long time, boolean mine) {
		this.source = source;
		this.label = label;
		this.time = time;
		this.isMine = mine;
	}

	@Override
	public final Object getType() {
		return this.isMine ? ChatItemKind.MY : ChatItemKind.RECIPIENT;
	}

	@Override
	public final boolean hasSameContent(ComparableItem item) {
		// Casts without checking, so passing another kind of ComparableItem throws
		// ClassCastException.
		ChatItem other = (ChatItem) item;
		return Objects.equals(this.label, other.label) && this.time == other.time && this.isMine == other.isMine;
	}

	@Override
	public final boolean isSameItem(ComparableItem item) {
		ChatItem other = (ChatItem) item;
		return this.source.equals(other.source);
	}
}
