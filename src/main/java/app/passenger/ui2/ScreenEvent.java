/*
 * Marker type joining section views; it adds no members of its own.
 */
package app.passenger.ui2;

import app.section.SectionView;

public interface ScreenEvent extends SectionView {
}
