package app.order;

import java.util.ArrayList;

/** The backend's answer with a list of items (null when it sent none). */
public final class ItemsResponse {
    public final ArrayList items;

    public ItemsResponse(ArrayList items) {
        this.items = items;
    }
}
