package cardresults;

/**
 * Outcome of deleting a saved card: OK, or ERROR when the request failed (the card stays).
 */
public enum CardDeleteResult {
    OK,
    ERROR,
}
