package app.menu;

/**
 * The items of the main menu, in the order of MainMenuPresenter's cases: the profile, the wallet,
 * the trips, the promotions, more (the side menu), help and becoming a driver.
 */
public enum MenuItem {
    PROFILE,
    WALLET,
    TRIPS,
    PROMOTIONS,
    MORE,
    HELP,
    BECOME_A_DRIVER
}
