/*
 * Marker interface that adds no members, so implementers need only satisfy ScreenView.
 */
package app.presentation.base;

import screen.ScreenView;

public interface ScreenCallbacks extends ScreenView {

}
