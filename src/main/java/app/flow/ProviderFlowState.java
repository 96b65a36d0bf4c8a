package app.flow;

/** The state of a flow step that provides a value (null until it has one). */
public class ProviderFlowState extends FlowState {
    public final Object value;

    public ProviderFlowState(Object value) {
        this.value = value;
    }
}
