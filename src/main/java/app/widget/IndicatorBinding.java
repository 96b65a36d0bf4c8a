/*
 * A ViewElement that drives the owning panel's indicator view, turning setVisible calls into the
 * indicator's enabled state.
 */
package app.widget;

import app.ui.view.ViewElement;

public final class IndicatorBinding implements ViewElement {
    public final IndicatorPanel owner;

    // Only visibility is forwarded to the indicator; text and enabled state are ignored.
    @Override
    public final void setText(String text) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    public IndicatorBinding(IndicatorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void setVisible(boolean visible) {
        // The flag passes through unchanged, so setVisible(false) calls
        // setIndicatorEnabled(false).
        this.owner.indicatorView.setIndicatorEnabled(visible);
    }
}
