package wallet;

import java.util.ArrayList;
import java.util.List;

/** The cards offered to choose from. */
public class CardSelection {
    public final List<Object> cards = new ArrayList<>();

    public int count() {
        return cards.size();
    }
}
