/*
 * Presenter for an SOS screen. It sends the view two phone numbers and a 5000 ms timer, and posts
 * a delayed task with the same delay that is removed on pause, on cancel or when a number is
 * called. View events either cancel or hand a chosen number to the SOS handler, and both of these
 * close the screen.
 */
package wallet;

import analytics.Analytics;
import analytics.InteractionType;

import commands.SosCommand;

import di.ScreenDependencies;

import eventparams.EventParams;

import events.SosEvent;
import events.SosEventType;

import handlers.ResultHandler;

import app.handlers.BasePresenter;

import app.view.ScreenView;

import sos.SosView;

import tasks.DelayedTask;

import threading.MainHandler;

import app.transition.TransitionAnim;

import uikit.UiContext;
import uikit.UiEvent;

public final class SosScreen extends BasePresenter {
    public final DelayedTask timeoutTask;
    public final MainHandler handler;
    public final ResultHandler sosSender;
    public long lastSosTimeMillis;

    public SosScreen(ScreenDependencies deps, String mainNumber, String secondaryNumber) {
        super(deps);
        getComponent().chatComponent.getClass();
        commandFactory = new PairFactory(1);
        sendCommand(SosCommand.SET_MAIN_NUMBER, mainNumber);
        sendCommand(SosCommand.SET_SECONDARY_NUMBER, secondaryNumber);
        // The 5000 ms timer matches the delay of timeoutTask posted below.
        sendCommand(SosCommand.START_TIMER, 5000L);
        sosSender = ServiceLocator.sosHandler();
        timeoutTask = new DelayedTask(2, this, mainNumber);
        handler = ServiceLocator.mainHandler();
        handler.postDelayed(timeoutTask, 5000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Nothing in this class posts timeoutTask again, so after a pause it never runs.
        handler.removeCallbacks(timeoutTask);
    }

    @Override
    public final ScreenView buildView(UiContext context) {
        return new SosView(context, ServiceLocator.mainHandler(), ServiceLocator.sosHandler());
    }

    @Override
    public final void handleEvent(UiEvent event) {
        UiEvent sosEvent = (SosEvent) event;
        switch (((SosEventType) sosEvent.type).ordinal()) {
            case 0:
                Analytics.logEvent("Trip_SOSCancel");
                handler.removeCallbacks(timeoutTask);
                close();
                break;
            case 1:
                // Example: a call at 10000 ms after one at 9000 ms is ignored, since 1000 is not
                // over 2000, and exactly 2000 later is ignored too; the first call passes because
                // lastSosTimeMillis starts at 0.
                long now = System.currentTimeMillis();
                long last = lastSosTimeMillis;
                // Ignores repeated SOS calls within two seconds.
                if (last == 0L || now - last > 2000L) {
                    lastSosTimeMillis = now;
                    InteractionType click = InteractionType.CLICK;
                    Analytics.logEventWithParams("Trip_SOSCalled", new EventParams(click, 11));
                    // The number comes from the event's data, not from the numbers given to the
                    // constructor.
                    String number = (String) sosEvent.data;
                    // The timeout is removed before the number is handed on, so the delayed task
                    // cannot also run after a manual call.
                    handler.removeCallbacks(timeoutTask);
                    sosSender.handle(number);
                    close();
                }
                break;
        }
    }

    @Override
    public final TransitionAnim getTransitionType() {
        return TransitionAnim.FADE;
    }
}
