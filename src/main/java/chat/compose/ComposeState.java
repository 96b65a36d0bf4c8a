package chat.compose;

import app.screen.BaseScreenModel;

import app.state.ButtonState;

import ui.ButtonModel;
import ui.ListModel;
import app.state.PresenterBase;
import app.state.ServiceSettings;

/**
 * Holds the compose screen's input, suggestion list and send button models.
 */
public final class ComposeState extends BaseScreenModel {

	/** The toolbar: its navigation icon and its title (the model's back button view). */
	public final ButtonState toolbar = backButton;

	public ComposeState(PresenterBase presenter) {
		super(presenter);
	}

	public ServiceSettings messageSink;
	public ListModel suggestions;
	public ButtonModel contactSource;
}
