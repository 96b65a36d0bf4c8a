package screens;

import section.SectionHolder;

import views.ItemViewHolder;

/** A list row that shows a section's title in its header text. */
public final class ListingScreen implements SectionHolder {
    public final ItemViewHolder header;

    public ListingScreen(ItemViewHolder header) {
        this.header = header;
    }
}
