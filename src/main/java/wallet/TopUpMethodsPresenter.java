/*
 * Shows a list of top-up methods and lets the user pick one. The list is copied at construction
 * and pushed to the view on setup. A click ends the screen with the chosen method stored in
 * selectedMethod.
 */
package wallet;

import java.util.ArrayList;
import java.util.List;

import actions.TopUpMethodsAction;

import dependencies.AppDependencies;
import app.screen.ViewEvent;

import events.TopUpMethodsEvent;
import events.TopUpMethodsEventType;

import handlers.MultiCallback;

import navigation.ScreenArgs;

import app.handlers.BasePresenter;

import screens.LayoutScreen;

import topupmethods.TopUpMethodsView;

import payment.TopUpMethod;

import ui.Screen;

public final class TopUpMethodsPresenter extends BasePresenter {
    public final ArrayList topUpMethods;
    /**
     * Null until a pick arrives; it stays null when the screen is closed through the back event.
     */
    public TopUpMethod selectedMethod;

    public TopUpMethodsPresenter(ScreenArgs args, List topUpMethods) {
        super(args);
        this.viewFactory = new WalletViewFactory(4);
        // Copied into a new ArrayList, so later changes to the caller's list do not alter what is
        // shown.
        this.topUpMethods = new ArrayList(topUpMethods);
    }

    @Override
    public final void setupActions() {
        super.setupActions();
        this.updateView(TopUpMethodsAction.SHOW_TOP_UP_METHODS, this.topUpMethods);
    }

    @Override
    public final Screen createScreen(AppDependencies dependencies) {
        Screen screen = new LayoutScreen(dependencies, 5);
        TopUpMethodsView view = (TopUpMethodsView) screen.view;
        view.header.bind(screen.strings.current().getTopUpMethodsTitle());
        // List clicks are routed through MultiCallback tag 1, bound to the screen.
        view.methodsList.setOnClickListener(new MultiCallback(screen, 1));
        return screen;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        TopUpMethodsEvent methodsEvent = (TopUpMethodsEvent) event;
        switch (((TopUpMethodsEventType) methodsEvent.type).ordinal()) {
            case 0:
                this.finish();
                break;
            case 1:
                // The event payload is the clicked method. It is stored before finishing, so it is
                // already set by the time the screen closes.
                this.selectedMethod = (TopUpMethod) methodsEvent.payload;
                this.finish();
                break;
        }
    }
}
