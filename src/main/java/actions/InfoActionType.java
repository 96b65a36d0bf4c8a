package actions;

/** What the user does on the info screen: leave it. */
public enum InfoActionType {
    EXIT
}
