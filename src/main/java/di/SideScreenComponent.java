package di;

import chatmodule.ChatComponent;

/** The modules that the trip side screens (SOS, chat, appearance) are built with. */
public final class SideScreenComponent {
    public final ChatComponent chatComponent = new ChatComponent();
}
