package app.signin;

import java.util.ArrayList;
import java.util.List;

import steps.FlowStep;

/** The steps of a flow in their order, and whether the flow has been through all of them. */
public final class StepSequence {
    public final List<FlowStep> items = new ArrayList<>();
    /** Set when every step's condition held once. */
    public boolean completed;
    /** While set, the flow does not look at its steps. */
    public boolean locked;

    public void add(FlowStep step) {
        items.add(step);
    }

    /** The first step whose condition does not hold, or null. */
    public FlowStep firstUnsatisfied() {
        for (FlowStep step : items) {
            if (!step.isSatisfied()) {
                return step;
            }
        }
        return null;
    }

    /** Starts over: the flow has not been through its steps. */
    public void reset() {
        completed = false;
    }
}
