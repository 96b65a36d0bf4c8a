package commands;

/** What a command to the menu screen asks for. */
public enum MenuCommandType {
    SHOW_MENU_ITEMS,
}
