/*
 * Describes a route point's display state as one of four int codes, EMPTY through DRAGGING, with
 * an optional Long time. Equality compares state and time, time null-safely via Objects.equals,
 * and hashCode hashes the same two fields so the two agree; toString maps the code back to its
 * name.
 */
package app.booking.ui;

import java.util.Objects;

final public class PointInfo {
    /**
     * State codes run from 1 to 4; the constructor accepts any int without checking it.
     */
    public static final int EMPTY = 1;
    public static final int PROGRESS = 2;
    public static final int TIME = 3;
    public static final int DRAGGING = 4;

    public final int state;
    /**
     * Boxed Long, so it may be null; equals and hashCode both tolerate that.
     */
    public final Long time;

    public PointInfo(final int state, final Long time) {
        this.state = state;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact PointInfo class, not just instanceof, before comparing fields.
        if (o == null || PointInfo.class != o.getClass()) return false;

        PointInfo pointInfo = (PointInfo) o;
        return state == pointInfo.state &&
               Objects.equals(time, pointInfo.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, time);
    }

    public String toString() {
        final String stateName;
        switch (state) {
            case EMPTY :
                stateName = "EMPTY";
                break;
            case PROGRESS :
                stateName = "PROGRESS";
                break;
            case TIME :
                stateName = "TIME";
                break;
            case DRAGGING :
                stateName = "DRAGGING";
                break;
            // Codes outside 1..4, such as 0 or 5, print as the text null instead of throwing.
            default:
                stateName = "null";
        }

        return "PointInfo{" +
               "state=" + stateName +
               ", time=" + time +
               '}';
    }
}
