package app.bonus;

/**
 * Hears which bonus the user applied on the bonus screen.
 */
public interface BonusListener {

    /** The user applied the bonus with the given id. */
    void onBonusApplied(long bonusId);
}
