package app.screens;

import presentation.Command;

/** A command to the driver info: a {@link DriverCommand} and its payload. */
public final class DriverMessage extends Command {

    public DriverMessage(DriverCommand type, Object payload) {
        super(type, payload);
    }
}
