package actions;

/** The user's actions on the bonus screen, in the order the presenter switches on them. */
public enum BonusActionType {
    /** Closed without a choice. */
    EXIT,
    /** Chose no bonus. */
    SKIP,
    /** Picked a bonus (its amount, a model.Money). */
    BONUS_SELECTED,
    /** Applied the bonus picked. */
    CONFIRM_BONUS
}
