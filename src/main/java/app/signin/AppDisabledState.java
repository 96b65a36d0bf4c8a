/*
 * A blocking flow of type APP_DISABLED whose disableApp call closes the app through the owning
 * task's presenter.
 */
package app.signin;

import app.api.ApiSettings;
import app.context.FlowContext;
import app.flow.BlockingFlow;
import app.flow.FlowType;

public final class AppDisabledState extends BlockingFlow {
    public final ClientTask owner;

    public AppDisabledState(ClientTask owner, FlowContext context, ApiSettings settings) {
        super(context, FlowType.APP_DISABLED, settings);
        this.owner = owner;
    }

    @Override
    public final void disableApp() {
        this.owner.presenter.closeApp();
    }
}
