package client;

/** The state of the passenger's saved cards as the cards screen's client keeps it. */
public class ClientStateHolder {
}
