package messages;

/**
 * One message of a chat with the driver: when it was written, its text, the chat, the recipient
 * and its delivery state. getField(1) is the time it was written; getField(2) is the id that a
 * message being sent is kept under until the server answers, which is that same time.
 */
public final class ChatMessage {
    public final Long time;
    public final String text;
    public final String chatId;
    public final String recipientId;
    public final int state;

    public ChatMessage(Long time, String text, String chatId, String recipientId, int state) {
        this.time = time;
        this.text = text;
        this.chatId = chatId;
        this.recipientId = recipientId;
        this.state = state;
    }

    public Long getField(int index) {
        switch (index) {
            case 1:
            case 2:
                return time;
            default:
                throw new IllegalArgumentException("No field " + index);
        }
    }
}
