package actions;

/** What the top-up confirmation screen sends to its presenter: the CVV the user typed in. */
public enum ConfirmationAction {
    SET_CVV
}
