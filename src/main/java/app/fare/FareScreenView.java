/*
 * View type of the fare screen, adding nothing to ScreenView.
 */
package app.fare;

import screen.ScreenView;

public interface FareScreenView extends ScreenView {
}
