package tasks;

import flow.FlowController;

/** What runs tasks through a flow: the controller whose queue holds its tasks until they are sent. */
public abstract class TaskHost {
    public final FlowController controller = new FlowController();
}
