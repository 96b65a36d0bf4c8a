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
    /** The step shown now when the steps are gone through one by one. */
    public int index;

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

    /** Starts the step at index. */
    public void showCurrent() {
        items.get(index).start();
    }

    /** Every step was gone through: the sequence is complete. */
    public void finishSequence() {
        completed = true;
    }

    /** Starts over: the flow has not been through its steps. */
    public void reset() {
        completed = false;
    }
}
