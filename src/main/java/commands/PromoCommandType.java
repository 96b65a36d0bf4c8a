package commands;

/** What a command to the promotions screen asks for. */
public enum PromoCommandType {
    SHOW_ITEMS,
}
