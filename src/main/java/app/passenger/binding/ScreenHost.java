package app.passenger.binding;

import screens.ScreenView;

/**
 * Marker type; adds nothing to ScreenView.
 */
public interface ScreenHost extends ScreenView {
}
