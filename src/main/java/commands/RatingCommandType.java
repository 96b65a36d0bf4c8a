package commands;

/** What a command to the trip rating screen asks for. */
public enum RatingCommandType {
    SET_PAYMENT_SUMMARY,
    SET_RATING,
}
