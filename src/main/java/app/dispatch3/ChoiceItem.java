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
        // Content equality looks at the label and the selected flag, so a change in either
        // counts as changed content.
        return Objects.equals(this.label, ((ChoiceItem) sectionItem).label)
                && this.selected == ((ChoiceItem) sectionItem).selected;
    }

    @Override
    public final boolean isSameItem(SectionItem sectionItem) {
        // Identity compares the mode, so two rows with the same mode count as the same item.
        return Objects.equals(this.appearance, ((ChoiceItem) sectionItem).appearance);
    }
}
