package holders;

import android.widget.TextView;

import chat.compose.ChatItemHolder;

/** The view of one chat message row: the message text and its time. */
public class MessageHolder implements ChatItemHolder {
    public final TextView label;
    public final TextView time;

    public MessageHolder(TextView label, TextView time) {
        this.label = label;
        this.time = time;
    }
}
