package app.flow;

/** The state of a flow step that controls a value. */
public class ControllerFlowState extends FlowState {
    public final Object value;

    public ControllerFlowState(Object value) {
        this.value = value;
    }
}
