package app.chat;

/** The kind of a chat status message, which sets the color it is shown in. */
public enum MessageType {
    OnDriverAccept,
    ChatTalkNow,
    ChatClicked,
    Other
}
