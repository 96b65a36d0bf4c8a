package commands;

/** Who the chat's messages go to. */
public enum RecipientType {
    DRIVER
}
