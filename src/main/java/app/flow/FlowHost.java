package app.flow;

/** A screen's view that hosts a flow (a sequence of steps the screen runs through). */
public interface FlowHost {
}
