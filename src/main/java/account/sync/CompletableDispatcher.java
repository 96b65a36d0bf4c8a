/*
 * Maps each item from an upstream stream to a Completable that runs an EventHub task. The mode,
 * fixed at construction, picks both the item type expected and the task. Completable.fromAction
 * defers the work, so the hub task runs on each subscription rather than when apply returns.
 */
package account.sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import actions.StoreAction;
import model.CardRef;
import app.dispatch9.EventHub;
import radar.RadarUpdate;
import app.tracking.SingletonHolder;
import app.dispatch8.DelayedRunnable;

public final class CompletableDispatcher implements Function {
    // Selects which hub task the incoming item is turned into.
    public final int mode;
    public final EventHub eventHub;

    public CompletableDispatcher(EventHub eventHub, int i) {
        this.mode = i;
        this.eventHub = eventHub;
    }

    @Override
    public final Object apply(Object remoteBoundProductIdsList) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a List. Any other item type throws ClassCastException here,
                // before any Completable exists.
                List remoteBoundProductIdsList2 = (List) remoteBoundProductIdsList;
                EventHub eventHub = this.eventHub;
                // getClass() throws NullPointerException now, while mapping, if the hub is null,
                // rather than later when the action runs.
                eventHub.getClass();
                return Completable.fromAction(new DelayedRunnable(9, eventHub, remoteBoundProductIdsList2));
            case 1:
                final RadarUpdate remoteIAPPurchaseResult = (RadarUpdate) remoteBoundProductIdsList;
                EventHub storeCoordinator = this.eventHub;
                storeCoordinator.getClass();
                return Completable.fromAction(new DelayedRunnable(7, storeCoordinator, remoteIAPPurchaseResult));
            case 2:
                final CardRef cardId = (CardRef) remoteBoundProductIdsList;
                EventHub storeCoordinator2 = this.eventHub;
                storeCoordinator2.getClass();
                return Completable.fromAction(new DelayedRunnable(8, storeCoordinator2, cardId));
            default:

                // Every mode other than 0, 1 and 2 lands here, including the 3 that
                // TipsSubscriptions uses. The item must be a SettingsSignal for the cast, and the
                // HubAction is built from the hub and the code 6 alone.
                final SingletonHolder it = (SingletonHolder) remoteBoundProductIdsList;

                EventHub eventHub2 = this.eventHub;

                eventHub2.getClass();

                return Completable.fromAction(new StoreAction(eventHub2, 6));
        }
    }
}
