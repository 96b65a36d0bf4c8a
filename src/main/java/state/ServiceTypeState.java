package state;

import java.util.HashSet;
import java.util.LinkedList;

/**
 * The state of the pages a booking presenter (its owner) shows over its screen, such as the 3-D
 * Secure check of a card: the pages waiting to be shown, those shown and those closing (a first
 * page slides in from the bottom, later ones from the side), and whether the 3-D Secure page
 * finished with the card confirmed.
 */
public final class ServiceTypeState {
    public final Object owner;
    public final LinkedList<Object> queue = new LinkedList<>();
    public final HashSet<Object> children = new HashSet<>();
    public final HashSet<Object> closing = new HashSet<>();
    public boolean completed;

    public ServiceTypeState(Object owner) {
        this.owner = owner;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
