/*
 * Holds a map of navigation entries as a PendingTask, and its string form lists those entries.
 */
package navigation;

import common.Iterables;

import functions.IndexedFunction;

import java.util.Map;

import state.PendingTask;

public final class NavigationInfo implements PendingTask {

    public final Map entries;

    public NavigationInfo(Map entries) {
        this.entries = entries;
    }

    @Override
    public final String toString() {
        // Joins each entry with ", " using the indexed function's formatting and wraps the result
        // in "NavigationInfo{...}"; an empty map gives "NavigationInfo{}".
        return "NavigationInfo{" + Iterables.join(entries.entrySet(), ", ", new IndexedFunction(11)) + "}";
    }
}
