/*
 * Marker interface that adds nothing to ScreenView. PropertyExtractor kind 0 casts its argument
 * through it before reaching the activity.
 */
package app.passenger.binding;

import screen.ScreenView;

public interface ScreenHost extends ScreenView {
}
