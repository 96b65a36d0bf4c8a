package app.screens;

import presentation.Command;

/** A command to the promotions screen: a {@link PromoCommand} and its payload. */
public final class PromoMessage extends Command {

    public PromoMessage(PromoCommand type, Object payload) {
        super(type, payload);
    }
}
