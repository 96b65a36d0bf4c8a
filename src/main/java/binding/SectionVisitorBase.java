package binding;

/** Fills a row of a sectioned list from the item it shows. */
public interface SectionVisitorBase {
    void visit(Object item, SectionGroup row);
}
