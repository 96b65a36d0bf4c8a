package actions;

/** The commands of the top-up methods screen's presenter to its view. */
public enum TopUpMethodsAction {
    /** Shows the methods (payload: the list of methods). */
    SHOW_TOP_UP_METHODS
}
