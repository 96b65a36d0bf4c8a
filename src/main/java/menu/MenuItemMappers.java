package menu;

import app.booking.ui.MenuItem2;

import elements.SelectableItem;

import settings.AppSettings;

import strings.AppStrings;

import texts.Texts;

import java.util.function.Function;

/** Makes the rows of menu items; kind 1: a row with the item's label (the side menu's {@link MenuItem2}). */
public final class MenuItemMappers implements Function<Object, Object> {
    public final AppStrings strings;
    public final AppSettings settings;
    public final Texts texts;
    public final int kind;

    public MenuItemMappers(AppStrings strings, AppSettings settings, Texts texts, int kind) {
        this.strings = strings;
        this.settings = settings;
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 1:
                return new SelectableItem(item, label((MenuItem2) item), false, true);
            default:
                throw new IllegalStateException("MenuItemMappers kind " + kind);
        }
    }

    /** The label of a side menu's item. */
    private String label(MenuItem2 item) {
        switch (item) {
            case SAVED_PLACES:
                return strings.savedPlacesItem();
            case APPEARANCE:
                return strings.appearanceItem();
            case GET_IN_TOUCH:
                return strings.getInTouchItem();
            default:
                return strings.updateAvailableItem();
        }
    }
}
