package app.handlers;

import java.util.ArrayList;
import java.util.List;

/** The parts of a presenter's screen whose life follows the presenter's: each is stopped when the presenter ends. */
public final class ChildViews {

    /** A part of a screen that can be stopped. */
    public interface Child {
        void stop();
    }

    private final List<Child> children = new ArrayList<>();

    public void attach(Child child) {
        children.add(child);
    }

    /** Attaches a part that can be stopped (the trip screen's map controller and timer bindings); other parts have nothing to stop. */
    public void register(Object part) {
        if (part instanceof Child child) {
            attach(child);
        }
    }

    /** Stops every part and forgets them. */
    public void stopAll() {
        for (Child child : children) {
            child.stop();
        }
        children.clear();
    }
}
