/*
 * Holds the trip-total screen's view states as public mutable fields of selector, list, toggle,
 * element and text kinds, on top of PresenterBase.
 */
package app.ui.binding;

import app.screen.BaseScreenModel;
import app.viewstate.ElementState;
import app.state.ListState;
import app.state.PresenterBase;
import state.SelectorState;
import app.state.TextState;
import app.state.ToggleState;

public final class TripTotalPresenter extends BaseScreenModel {
    public SelectorState paymentSummary;
    public ListState receiptSummary;
    public ListState routeSummary;
    public ToggleState discountSummary;
    public ToggleState promoSummary;
    public ElementState totalView;
    public TextState fareView;
    public ElementState durationView;
    public ElementState distanceView;
    public ElementState currencyView;
    public TextState tipView;
    public ElementState secondaryTotal;
    public TextState taxView;
    public ElementState primaryTotal;
    public TextState surchargeView;
    public TextState serviceFeeView;
    public TextState waitTimeView;
    public ElementState tripSummaryView;

    /**
     * The constructor only hands the scroller to PresenterBase, so every state field starts null
     * until other code assigns it.
     */
    public TripTotalPresenter(PresenterBase positionScroller) {
        super(positionScroller);
    }
}
