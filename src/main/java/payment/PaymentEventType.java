package payment;

/**
 * What the add-card screen's logic tells its form (app.payment3.CardFormPresenter), in the order
 * the form handles them.
 */
public enum PaymentEventType {
    /** Shows or hides the toolbar's action button (a Boolean). */
    SHOW_ACTION_BUTTON,
    /** Shows (true) or hides (false) the progress dialog. */
    SHOW_PROGRESS,
    /** How the card's check went (a LoadingState): a message when it completed or failed. */
    SHOW_LOADING_RESULT,
    /** A field is wrong or right again (a cardtext.CardFieldType). */
    SET_FIELD_STATE,
    /** Shows or hides the skip button (a Boolean). */
    SHOW_SKIP_BUTTON,
    /** Fills the card's number, expiry and CVV (a CardDetails). */
    SET_CARD_DETAILS,
    /** Shapes the postal code field (a FieldUpdate). */
    UPDATE_POSTAL_CODE,
    /** Fills the whole form (a CardFormSnapshot). */
    SET_FORM,
    /** Enables or disables the add button (a Boolean). */
    ENABLE_ADD_CARD,
    /** Locks the inputs while work runs (a Boolean). */
    LOCK_INPUTS,
    /** Asks the host screen to close the keyboard. */
    HIDE_KEYBOARD,
    /** Asks the user to confirm adding the card. */
    SHOW_CONFIRMATION,
    /** Tells that the card could not be added. */
    SHOW_ERROR,
    /** The country of the phone number (an app.data.Feed, null for none). */
    SET_PHONE_CODE,
    /** The national part of the phone number (a String). */
    SET_NATIONAL_NUMBER,
    /** Tells that the card's check failed. */
    SHOW_FAILURE,
    /** The card was added: the form is done. */
    DONE
}
