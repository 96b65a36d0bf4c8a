package app.presentation.base;

import widgets.AudioController;
import widgets.EventBus;
import widgets.PresenterBase;
import widgets.TextState;

import screen.BaseScreenModel;

/**
 * Screen model that carries the text, event, navigation and audio dependencies, assigned after
 * construction rather than passed in.
 */
public final class BaseScreen extends BaseScreenModel {
    public TextState dataSource;
    public EventBus eventBus;
    public TextState navigator;
    public AudioController resultStore;

    public BaseScreen(PresenterBase presenterbase) {
        super(presenterbase);
    }
}
