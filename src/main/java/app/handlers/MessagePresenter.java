package app.handlers;

import app.chat.MessageAuthor;
import app.core.PresenterDependencies;
import app.message.ViewMessage;

/**
 * A screen that shows one message: its text, who wrote it (null when no author is shown) and the
 * name it is signed with (null for none). Any action on it closes it.
 */
public final class MessagePresenter extends BasePresenter {

    /** The commands this screen sends to its view. */
    public enum Command {
        /** Shows the message (payload: this presenter, whose fields the view reads). */
        SHOW_MESSAGE
    }

    public final String text;
    public final MessageAuthor author;
    public final String signature;

    public MessagePresenter(PresenterDependencies context, String text, MessageAuthor author, String signature) {
        super(context);
        this.text = text;
        this.author = author;
        this.signature = signature;
    }

    @Override
    public void setupActions() {
        postMessage(new ViewMessage(Command.SHOW_MESSAGE, this));
    }

    @Override
    public void onViewEvent(app.screen.ViewEvent event) {
        close();
    }
}
