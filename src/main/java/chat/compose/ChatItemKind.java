/*
 * Row types for chat items; ChatItem maps own messages to MY and all others to RECIPIENT.
 */
package chat.compose;

public enum ChatItemKind {
	RECIPIENT,
	MY
}
