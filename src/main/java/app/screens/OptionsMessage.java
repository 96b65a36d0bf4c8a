package app.screens;

import presentation.Command;

/** A command to the taxi options screen: a {@link OptionsCommand} and its payload. */
public final class OptionsMessage extends Command {

    public OptionsMessage(OptionsCommand type, Object payload) {
        super(type, payload);
    }
}
