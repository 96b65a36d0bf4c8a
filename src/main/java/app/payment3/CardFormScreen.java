/*
 * Screen type for the card form, adding nothing to ScreenView.
 */
package app.payment3;

import screen.ScreenView;

public interface CardFormScreen extends ScreenView {
}
