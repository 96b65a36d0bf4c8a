package dependencies;

/** How the submission of a form goes. */
public enum SubmitState {
    /** The form is being sent. */
    SUBMITTING,
    /** The form was accepted. */
    SUBMITTED,
    /** The form could not be sent. */
    FAILED
}
