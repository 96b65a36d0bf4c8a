package app.passenger.ui;

import android.view.View;

import views.SectionView;

/** The title of a fare section row: a text that can be tapped. */
public final class SectionTitleView extends widgets.ButtonViewHolder implements SectionView {
    public SectionTitleView(View root, int id) {
        super(root, id);
    }

    /** An open section's title is drawn activated. */
    @Override
    public void setValue(boolean highlighted) {
        view.setActivated(highlighted);
    }
}
