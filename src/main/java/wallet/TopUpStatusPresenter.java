/*
 * Shows the result of a finished top-up. The constructor packs the top-up type, amount and message
 * into a StatusItem, and onStart sends that item with SHOW_STATUS. An EXIT event closes the
 * presenter. createScreen builds the status screen model and applies the environment's header
 * style to its header.
 */
package wallet;

import app.core.PresenterContext;
import app.dispatch3.ScreenFeature;
import app.fare.TopUpType;
import app.handlers.BasePresenter;
import app.status.StatusScreen;
import app.wallet.action.StatusAction;
import app.wallet.action.StatusItem;
import app.wallet.event.StatusEvent;
import app.wallet.event.StatusEventKind;
import domain.Payable;
import app.handlers.BasePresenter2;
import dependencies.AppDependencies;
import dependencies.Event;

public final class TopUpStatusPresenter
extends BasePresenter {
    /**
     * Built once in the constructor and sent again on every onStart.
     */
    public final StatusItem statusItem;

    public TopUpStatusPresenter(PresenterContext presenterContext, TopUpType topUpType, Payable payable, String message) {
        super(presenterContext);
        graph().walletComponent.getClass();
        viewFactory = new WalletViewFactory(7);
        statusItem = new StatusItem(topUpType, payable, message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.send(StatusAction.SHOW_STATUS, this.statusItem);
    }

    @Override
    public final void onEvent(Event event) {
        // Any other StatusEvent kind is ignored.
        if (((StatusEvent)event).type == StatusEventKind.EXIT) {
            this.close();
        }
    }

    @Override
    public final BasePresenter2 createScreen(AppDependencies appDependencies) {
        // The model's state is cast to StatusScreen, so it must hold that type or the cast throws.
        BasePresenter2 screenModel = new ScreenFeature(appDependencies, 7);
        ((StatusScreen)screenModel.state).header.setStyle(screenModel.environment.style().headerStyle());
        return screenModel;
    }
}
