package commands;

/**
 * The commands of the address search screen's presenter to its view (sent as AddressCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum AddressCommand {
}
