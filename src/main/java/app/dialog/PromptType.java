package app.dialog;

/**
 * The kinds of event of a prompt dialog; each is paired with its value into a {@link PromptAction}.
 */
public enum PromptType {
}
