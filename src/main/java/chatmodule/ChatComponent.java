package chatmodule;

/** The chat module of the trip side screens; the screens check that it is there when they are made. */
public final class ChatComponent {
}
