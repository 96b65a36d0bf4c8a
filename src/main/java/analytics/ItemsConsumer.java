package analytics;

import java.util.List;

/**
 * Takes a whole new list of items, in place of the ones it had.
 */
public interface ItemsConsumer {
    void onItems(List items);
}
