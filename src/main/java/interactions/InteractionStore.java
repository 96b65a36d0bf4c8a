package interactions;

import java.util.ArrayList;
import java.util.List;

/** The user's interactions with a screen, in order, as the navigation records them. */
public final class InteractionStore {
    public final List<Object> interactions = new ArrayList<>();

    public void record(Object interaction) {
        interactions.add(interaction);
    }
}
