package dialogs;

/** What pressing a dialog button does: the result sent to the screen's presenter, or null to only close. */
public interface DialogAction {
    Object result();
}
