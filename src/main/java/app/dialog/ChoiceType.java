package app.dialog;

/**
 * The kinds of event of a choice dialog; each is paired with its value into a {@link ChoiceAction}.
 */
public enum ChoiceType {
}
