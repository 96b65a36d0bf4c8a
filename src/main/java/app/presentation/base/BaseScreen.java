/*
 * Screen model that passes its presenter to BaseScreenModel and exposes four public fields, left
 * null by the constructor and set later from outside.
 */
package app.presentation.base;

import app.state.AudioController;
import app.state.EventBus;
import app.state.PresenterBase;
import app.state.TextState;

import app.screen.BaseScreenModel;

public final class BaseScreen extends BaseScreenModel {
    public TextState dataSource;
    public EventBus eventBus;
    public TextState navigator;
    public AudioController resultStore;

    public BaseScreen(PresenterBase presenterbase) {
        super(presenterbase);
    }
}
