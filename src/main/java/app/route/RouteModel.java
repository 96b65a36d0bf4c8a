package app.route;

import java.util.ArrayList;
import java.util.List;

import route.RouteSummary;

/**
 * The points of the route being edited, pickup first: the text each point's field shows and the
 * place chosen for it; as a {@link RouteSummary}, the points as the order screen shows them.
 */
public final class RouteModel extends RouteSummary {
    /** The text of each point's field, in route order. */
    public final List<String> editValues = new ArrayList<>();
    /** The place chosen for each point, in route order; null where none is chosen yet. */
    public final List<Object> places = new ArrayList<>();

    public int getPointCount() {
        return editValues.size();
    }

    /** The text of the point's field; a point not on the route yet has an empty field. */
    public String getEditValue(int index) {
        return index < editValues.size() ? editValues.get(index) : "";
    }

    /** Whether a place is chosen for the point. */
    public boolean isSet(int index) {
        return index < places.size() && places.get(index) != null;
    }

    /** Applies the update to the point at index, adding empty points up to it when needed. */
    public void update(int index, RoutePointUpdate update) {
        while (editValues.size() <= index) {
            editValues.add("");
            places.add(null);
        }
        if (update.text != null) {
            editValues.set(index, update.text);
        }
        places.set(index, update.place);
    }

    /** Takes the point at index off the route. */
    public void remove(int index) {
        editValues.remove(index);
        places.remove(index);
    }
}
