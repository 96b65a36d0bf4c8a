package sources;

import java.util.ArrayList;
import java.util.List;

/** The presenters the order's states open, in the order they were opened. */
public final class PresenterSource {
    public final List<Object> opened = new ArrayList<>();

    public void open(Object presenter) {
        opened.add(presenter);
    }
}
