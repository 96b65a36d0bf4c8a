package commands;

import app.message.ViewMessage;

/** A PromoCommand of the promotions screen sent to its view again with another payload: its type and that payload. */
public final class PromoCommandMessage extends ViewMessage {
    public final PromoCommand command;

    public PromoCommandMessage(PromoCommand command, Object payload) {
        super(command.type, payload);
        this.command = command;
    }
}
