package mappers;

import com.lanviren.taxi.android.presentation.chat.ChatActivity;

import java.util.Optional;
import java.util.function.Function;

/**
 * One mapping function per kind: kinds 11-13 find the chat compose screen's views in its host
 * {@link ChatActivity}, 14 and 15 serve the compose screen's message validation.
 */
public final class Mapper implements Function {
    /** The longest chat message that can be sent, in characters. */
    public static final int MAX_MESSAGE_LENGTH = 1000;

    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                return ((ChatActivity) value).messageInput;
            case 12:
                return ((ChatActivity) value).sendButton;
            case 13:
                return ((ChatActivity) value).messagesList;
            case 14:
                // The validation error carries no data of its own: the signal is the payload.
                return value;
            case 15: {
                // True when the typed message can't be sent as it is: it is too long.
                String text = (String) value;
                return text.length() > MAX_MESSAGE_LENGTH;
            }
            default:
                throw new IllegalArgumentException("No mapping for kind " + kind);
        }
    }
}
