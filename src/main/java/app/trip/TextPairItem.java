/*
 * Section list item holding a title and a subtitle, with the two comparisons the list uses to
 * match and diff items.
 */
package app.trip;

import java.util.Objects;

import app.section.SectionItem;

public final class TextPairItem extends SectionItem {
    public final String subtitle;
    public final String title;

    public TextPairItem(String str, String str2) {
        this.title = str;
        this.subtitle = str2;
    }

    @Override // app.section.SectionItem
    public final boolean isContentSame(SectionItem sectionItem) {
        if (sectionItem instanceof TextPairItem) {
            // Content equality looks only at the title, compared null-safely; the subtitle plays
            // no part here.
            return Objects.equals(this.title, ((TextPairItem) sectionItem).title);
        }
        return false;
    }

    @Override // app.section.SectionItem
    public final boolean isSameItem(SectionItem sectionItem) {
        if (sectionItem instanceof TextPairItem) {
            // Item identity rests on the subtitle alone, so two items with equal subtitles but
            // different titles count as the same item with changed content.
            return Objects.equals(this.subtitle, ((TextPairItem) sectionItem).subtitle);
        }
        return false;
    }
}
