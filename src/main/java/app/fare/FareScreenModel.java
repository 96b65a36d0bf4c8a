/*
 * Holds the fare screen's states, which FareScreenHandler creates in createPresenter for kind 0
 * and later sets from onAction; until then they are null. Only the toolbar is built here, finding
 * its view by the fares toolbar id.
 */
package app.fare;

import state.BonusPresenter;
import app.state.ToggleState;
import state.SelectorState;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.FareListState;

import app.screen.BaseScreenModel;

public final class FareScreenModel extends BaseScreenModel {
    public ToggleState fareList;
    public SelectorState paymentSelector;
    public ToggleState fareToggle;
    public TextState headerTitle;
    public TextState periodFareLabel;
    public TextState fixedFare;
    public TextState meterFareText;
    public TextState fareSummary;
    public TextState fareNote;
    public BonusPresenter bonusList;
    public FareListState paymentMethods;
    /** The screen's toolbar (its navigation icon and title). */
    public final toolbar.Toolbar toolbar = new toolbar.Toolbar(this, host -> findView(host, com.lanviren.taxi.passenger.R.id.fares_toolbar));
    public FareScreenModel(PresenterBase environment) {
        super(environment);
    }
}
