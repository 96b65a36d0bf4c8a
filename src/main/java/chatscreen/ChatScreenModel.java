package chatscreen;

import app.state.ServiceSettings;

/** The chat screen's model: the selected quick reply, cleared when the remote config changes. */
public final class ChatScreenModel {
    public final ServiceSettings selectionSubject;

    public ChatScreenModel(ServiceSettings selectionSubject) {
        this.selectionSubject = selectionSubject;
    }
}
