package api;

import model.CardRef;

/**
 * The backend's card calls that the app makes with a card and a text (the card's service holder
 * serves one). No first-commit file shows the call's wire form; the call answers nothing.
 */
public interface CardApi {
    /** Sends the text value for the card (null card: the passenger's current one). */
    void update(CardRef card, String value) throws Exception;
}
