package commands;

/** A command of a code step to its view: a StepCommand and its value. */
public final class StepEvent extends ViewEvent {

    public StepEvent(StepCommand type, Object payload) {
        super(type, payload);
    }
}
