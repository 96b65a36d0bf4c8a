package actions;

/**
 * The user's actions on the wallet address form: close it, delete the address, edit the address, change the entrance or the name (payload: the text), save.
 */
public enum WalletAction {
    EXIT,
    DELETE,
    EDIT_ADDRESS,
    CHANGE_ENTRANCE,
    CHANGE_NAME,
    SAVE
}
