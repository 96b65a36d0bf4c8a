package commands;

/** What a code step tells its view to show. */
public enum StepCommand {
    /** Shows why the typed code was refused (a CodeError), or clears it with null. */
    SHOW_CODE_ERROR,
    /** Asks the user to confirm merging the contact into the account that has it. */
    REQUEST_CONFIRM_MERGE,
    /** Asks for the password of the account to merge. */
    REQUEST_MERGE_PASSWORD,
    /** Shows (true) or hides (false) the step's progress while a request runs. */
    SHOW_PROGRESS
}
