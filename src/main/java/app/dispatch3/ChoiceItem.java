package app.dispatch3;

import app.section.SectionItem;
import commands.ThemeOption;

import java.util.Objects;

/**
 * Choice row in the appearance list, holding a mode, its title and whether it is selected.
 */
public final class ChoiceItem extends SectionItem {
    public final String label;
    public final ThemeOption appearance;
    public final boolean selected;

    public ChoiceItem(ThemeOption appearance, String label, boolean selected) {
        this.appearance = appearance;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final boolean isContentSame(SectionItem sectionItem) {
        // Content equality looks only at the label, so a change in the selected flag alone does
        // not count as changed content.
        return Objects.equals(this.label, ((ChoiceItem) sectionItem).label);
    }

    @Override
    public final boolean isSameItem(SectionItem sectionItem) {
        // Identity compares the selected flag, not the mode, so two rows with the same flag count
        // as the same item.
        return this.selected == ((ChoiceItem) sectionItem).selected;
    }
}
