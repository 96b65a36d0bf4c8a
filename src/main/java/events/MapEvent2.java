package events;

/** The user's actions on the profile screen. */
public enum MapEvent2 {
    EXIT,
    SELECT_PROFILE_ITEM,
}
