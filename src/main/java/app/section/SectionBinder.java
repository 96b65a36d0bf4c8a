package app.section;

/**
 * Draws one item of a section list into the row view made for it.
 */
public interface SectionBinder {

    void bind(Object item, SectionItemView itemView);
}
