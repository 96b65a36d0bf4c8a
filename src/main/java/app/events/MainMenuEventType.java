package app.events;

/**
 * What happens on the main menu, in the order of MainMenuPresenter's cases: an item was clicked
 * (an app.menu.MenuItem), the become-a-driver banner was shown or hidden (a Boolean).
 */
public enum MainMenuEventType {
    ITEM_CLICKED,
    DRIVER_BANNER_VISIBLE
}
