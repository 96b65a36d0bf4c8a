package commands;

/**
 * The user's actions on the driver-bonus screen, in the order its presenter switches on them:
 * leave, skip the bonus, confirm the chosen bonus, pick a bonus.
 */
public enum BonusAction {
    EXIT,
    SKIP,
    CONFIRM_BONUS,
    BONUS_SELECTED
}
