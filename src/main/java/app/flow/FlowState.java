package app.flow;

/** The state of a step of a flow. */
public class FlowState {
}
