package flow;

/** Moves a flow through its steps again when what they depend on has changed. */
public final class StepNavigator {
    public final FlowPresenter flow;
    /** Whether the screens the flow opens next are animated. */
    public boolean animated;

    public StepNavigator(FlowPresenter flow) {
        this.flow = flow;
    }

    /** Looks at the steps again; with restart, the running step is started again if it still has work. */
    public void refresh(boolean restart) {
        if (restart) {
            flow.current = null;
        }
        flow.proceed();
    }
}
