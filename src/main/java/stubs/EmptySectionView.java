package stubs;

import views.SectionView;

/** The section title of a row that its style leaves out: no view behind it. */
public final class EmptySectionView implements SectionView {
    @Override
    public void setValue(boolean highlighted) {
    }
}
