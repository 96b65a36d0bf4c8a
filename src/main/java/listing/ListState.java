package listing;

import java.util.ArrayList;
import java.util.List;

/** The items a list shows, and the adapter told of their changes (null while none is attached). */
public final class ListState {
    public final List<Object> items = new ArrayList<>();
    public Object adapter;
}
