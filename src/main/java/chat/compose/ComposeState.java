package chat.compose;

import base.BaseScreenModel;

import ui.ButtonModel;
import ui.ListModel;
import ui.PresenterBase;
import ui.ServiceSettings;

/**
 * Holds the compose screen's input, suggestion list and send button models.
 */
public final class ComposeState extends BaseScreenModel {

	public ComposeState(PresenterBase presenter) {
		super(presenter);
	}

	public ServiceSettings messageSink;
	public ListModel suggestions;
	public ButtonModel contactSource;
}
