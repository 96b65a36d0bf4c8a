package app.trip;

import app.section.SectionItemView;

/**
 * The row view that a trip event is bound into.
 */
public interface TripEventView extends SectionItemView {
}
