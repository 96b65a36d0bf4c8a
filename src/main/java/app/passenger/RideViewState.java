/*
 * Holds the ride screen's view-state pieces as public mutable fields. The constructor only passes
 * its argument to BaseScreenModel, so none of these fields is set here and each stays null until
 * assigned.
 */
package app.passenger;

import app.screen.BaseScreenModel;
import app.state.BannerState;
import app.state.DialogState;
import app.state.FareListState;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.ToggleState;

public final class RideViewState extends BaseScreenModel {
	public TextState pickupView;
	public TextState footerView;
	public FareListState listState;
	public ToggleState mapState;
	public BannerState bannerState;
	public DialogState dialogState;
	public FareListState summaryState;

	public RideViewState(PresenterBase positionScrollerFactory) {
		super(positionScrollerFactory);
	}
}
