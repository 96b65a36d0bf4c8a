package app.context;

import flow.FlowPresenter;

/** Where a blocking flow is shown: the flow presenter that opened it. */
public class FlowContext {
    public final FlowPresenter presenter;

    public FlowContext(FlowPresenter presenter) {
        this.presenter = presenter;
    }
}
