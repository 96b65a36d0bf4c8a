package commands;

import presentation.Command;

/** A command to the card selection screen: a CardsCommandType and its payload. */
public final class CardsCommand extends Command {

    public CardsCommand(CardsCommandType type, Object payload) {
        super(type, payload);
    }
}
