package changes;

import java.util.List;

import app.section.SectionListRange;

/**
 * Tells a list's view which ranges of items were removed, changed or inserted (refreshAll: redraw
 * it all).
 */
public interface ChangeNotifier {
    void notifyRemoved(List<SectionListRange> ranges, boolean refreshAll);

    void notifyChanged(List<SectionListRange> ranges, boolean refreshAll);

    void notifyInserted(List<SectionListRange> ranges, boolean refreshAll);
}
