package app.dialog;

/** What a dialog action stands for: the owner of the dialog answers it when the action is chosen. */
public interface ActionHandler {
}
