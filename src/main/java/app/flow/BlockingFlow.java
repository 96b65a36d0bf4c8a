package app.flow;

import app.api.ApiSettings;
import app.context.FlowContext;

/**
 * A flow shown over the app that stops its use until it is resolved (the app disabled by the
 * server ...): it is of a type, shown in a context and reads the flow's settings. The subclass
 * says what disabling the app does.
 */
public abstract class BlockingFlow {
    public final FlowContext context;
    public final FlowType type;
    public final ApiSettings settings;
    /** Set once the flow was dismissed. */
    public boolean dismissed;

    public BlockingFlow(FlowContext context, FlowType type, ApiSettings settings) {
        this.context = context;
        this.type = type;
        this.settings = settings;
    }

    /** The user can't go on: the app is disabled. */
    public abstract void disableApp();

    /** Takes the flow off the app (another flow replaces it). */
    public void dismiss() {
        dismissed = true;
    }
}
