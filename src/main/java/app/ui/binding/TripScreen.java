/*
 * Marks a trip screen as a SectionView, adding no members of its own.
 */
package app.ui.binding;

import app.section.SectionView;

public interface TripScreen extends SectionView {
}
