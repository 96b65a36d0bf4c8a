package app.paging;

import java.util.ArrayList;

/** One page of a listing as the backend answers it. */
public final class ListPage {
    public final Body body;

    public ListPage(Body body) {
        this.body = body;
    }

    /** The content of a page: its entries (null when the backend sent none). */
    public static final class Body {
        public final ArrayList entries;

        public Body(ArrayList entries) {
            this.entries = entries;
        }
    }
}
