package client;

/** A command of a screen's client with its data (a phone number to call ...). */
public class ClientCommand {
    public final Object data;

    public ClientCommand(Object data) {
        this.data = data;
    }
}
