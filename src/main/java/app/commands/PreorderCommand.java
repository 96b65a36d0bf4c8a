package app.commands;

/** The commands of the preorder info screen. */
public enum PreorderCommand {
    SHOW_PREORDER_INFO
}
