package app.bonus;

/**
 * Hears the bonuses the user applies on the bonus screen (the screen is made with it; the first
 * commit shows no call on it).
 */
public interface BonusListener {
}
