package commands;

import presentation.Command;

/** A command to the promotions screen: a PromoCommandType and its payload. */
public final class PromoCommand extends Command {

    public PromoCommand(PromoCommandType type, Object payload) {
        super(type, payload);
    }
}
