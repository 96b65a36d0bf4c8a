package app.ui.binding;

import android.content.Context;

import app.message.ViewMessage;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.state.PresenterBase;

import base.BaseScreenBinding;

import io.reactivex.rxjava3.core.Observable;

/**
 * A presenter's view made of a screen binding (a base.BaseScreenBinding such as ScreenBinding):
 * the binding's model is bound to the host's views when the presenter attaches the view, the
 * user's events of the binding are the view's events, and the presenter's commands are handled by
 * the binding.
 */
public final class BindingScreenView extends PresenterBase {
    public final BaseScreenBinding screenBinding;

    public BindingScreenView(ViewContext context, BaseScreenBinding screenBinding) {
        super(context);
        this.screenBinding = screenBinding;
    }

    @Override
    public void attach(Object host) {
        screenBinding.attach((Context) host);
        super.attach(host);
    }

    @Override
    public void detach() {
        screenBinding.detach();
        super.detach();
    }

    /** The binding's events (events.ScreenEvent and the like, which are view events). */
    @Override
    public Observable<ViewEvent> events() {
        return screenBinding.events().cast(ViewEvent.class);
    }

    /** The presenter's command, as it made it (a presentation.Command), goes to the binding. */
    @Override
    protected void onMessage(ViewMessage message) {
        screenBinding.handleCommand(message.event != null ? message.event : new core.Action(message.type, message.payload));
    }
}
