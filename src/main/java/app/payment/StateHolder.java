package app.payment;

/**
 * The latest payload of each command that a screen's presenter sent, by the command's ordinal, so
 * that a view made anew can be shown the same state; its size is the number of commands.
 */
public final class StateHolder {
    public final Object[] payloads;

    public StateHolder(int size) {
        this.payloads = new Object[size];
    }

    /** Keeps the payload of the command. */
    public void put(Enum<?> command, Object payload) {
        payloads[command.ordinal()] = payload;
    }

    /** The last payload of the command, null when it was not sent. */
    public Object get(Enum<?> command) {
        return payloads[command.ordinal()];
    }
}
