package actions;

/** The user's actions on the rating screen, in the order the presenter switches on them. */
public enum RatingActionType {
    /** Closed the screen (the passenger goes back to the pickup). */
    EXIT,
    /** Opened the trip's details. */
    SHOW_TRIP_DETAILS,
    /** Chose a star count (an Integer). */
    RATING_CHANGED,
    /** Pressed the delete button. */
    DELETE,
    /** Changed the comment (its text). */
    COMMENT_CHANGED,
    /** Sent the rating. */
    DONE
}
