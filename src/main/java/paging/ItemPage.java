package paging;

import java.util.List;

/** One page of a paged list: its items. */
public final class ItemPage {
    public final List<?> items;

    public ItemPage(List<?> items) {
        this.items = items;
    }
}
