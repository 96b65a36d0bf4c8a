package menu;

import elements.SelectableItem;

import settings.AppSettings;

import strings.AppStrings;

import texts.Texts;

import java.util.function.Function;

/** Makes the rows of menu items; kind 1: a row with the item's text. */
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
                return new SelectableItem(item, String.valueOf(item), false, true);
            default:
                throw new IllegalStateException("MenuItemMappers kind " + kind);
        }
    }
}
