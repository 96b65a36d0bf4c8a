package app.trip;

import app.section.SectionItemView;

/**
 * A row that shows a title and a subtitle.
 */
public interface TextPairView extends SectionItemView {
}
