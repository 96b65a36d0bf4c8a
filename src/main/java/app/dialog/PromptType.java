package app.dialog;

/**
 * The kind of a prompt dialog event: implemented by the enum whose constants a screen binds to its views.
 */
public interface PromptType {
}
