/*
 * Holds one handler object and a step index; each accept call casts the handler and the value to
 * the types that index expects and runs one small action. The actions reach many unrelated parts:
 * payment forms, logging of stream errors, message emitters, place editing, gateway lookup, route
 * results, order state flags and in-app update failures. Because both casts depend on the index,
 * passing a handler or value of another type makes the cast throw ClassCastException. Every branch
 * works on the given value and the handler's fields at the moment of the call, and returns
 * nothing.
 */
package booking;

import analytics.Analytics;
import analytics.EventParams;

import android.app.Activity;

import app.booking.ui.BonusInfo;

import app.state.CheckoutNode;
import stream.StreamNode;

import app.util.FeedGroup;

import app.order3.ChildRouter;
import controllers.EditPresenter;

import chat.GatewayProviderStore;
import dispatch.OrderStatusUpdater;

import resolver.DohResolver;

import order2.CreateOrderController;

import editing.EditEvent;

import forms.PaymentForm;

import payment.GatewayProvider;

import app.marker.MarkerBase;

import app.handlers.ScreenNavigator;
import app.handlers.ThreeDsPresenter;

import markers.MarkerHolder;

import locale.RoamingStateEvent;

import location3.ReadinessMonitor;

import app.core2.TagLogger;

import cache.ResultCache;

import messaging.MessageGroup;
import messaging.MessageRepository;

import types.ApiPaymentType;
import payments.PaymentMethod;

import app.order2.OrderStream;
import order.OrderStateStore;

import payment.PaymentPresenter;

import places.Place;
import app.model.Stop;
import app.domain.ResultItem;

import app.payment.StopEditPresenter;
import app.payment.PreorderTimePresenter;
import app.payment.ScreenPresenter;
import app.payment.SideMenuTask;

import route.RouteController;

import app.booking.BaseState;

import app.routing.Router;

import app.booking.ui.BonusEvent;
import app.booking.ui.CouponsCommand;
import app.booking.ui.CostRange;
import app.booking.ui.OrderEvent;
import app.booking.ui.PlaceActionCommand;
import app.booking.ui.AboutEvent;
import app.booking.ui.RouteScreenCommand;
import app.booking.ui.SelectableItem;
import app.booking.ui.TextPair;
import app.booking.ui.TimeEvent;
import app.booking.ui.TipsInfo;
import app.booking.ui.TipsInfoCommand;
import app.booking.ui.TipsOptionsCommand;

import state.ServiceTypeState;

import session.SessionResetter;


import app.payment.card.TextJoiner;

import app.fensatix.TipsInteractor;
import common.TipsDefaults;

import app.update.ScheduledTask;
import app.update.UpdateErrors;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

// Shared callback class; the index picks which handler and action are used.
public final class ResultConsumer implements Consumer {
    /**
     * Selects the branch in accept; values above 28 fall through to the in-app update error
     * handler.
     */
    public final int stepCount;
    /**
     * Its real type depends on stepCount, such as a presenter, a one-slot array, a Subject or a
     * Stop.
     */
    public final Object handler;

    public ResultConsumer(Object handler, int i) {
        this.stepCount = i;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        boolean booked;
        Object obj2 = obj;
        switch (this.stepCount) {
            case 0:
                ((ServiceTypeState) this.handler).setCompleted(((ThreeDsPresenter) obj2).completed);
                return;
            case 1:
                ((Object[]) this.handler)[0] = obj2;
                return;
            case 2:
                PaymentMethod paymentMethod = (PaymentMethod) obj2;
                PaymentPresenter paymentPresenter = (PaymentPresenter) this.handler;
                // The M-Pesa factory builds the form only when the payment type is BY_MPESA; every
                // other type goes through the default factory. The form is replaced before refresh
                // so the refresh sees it.
                paymentPresenter.form = (paymentPresenter.paymentType == ApiPaymentType.BY_MPESA
                        ? paymentPresenter.mpesaFormFactory.create(paymentMethod)
                        : paymentPresenter.defaultFormFactory.create(paymentMethod));
                paymentPresenter.refresh();
                return;
            case 3:
                ((RoamingStateEvent) this.handler).activity = (Activity) ((Optional) obj2).orElse(null);
                return;
            case 4:
                Throwable dohError = (Throwable) obj2;
                DohResolver dohClient = (DohResolver) this.handler;
                RuntimeException runtimeException = new RuntimeException("Error on DoH request.", dohError);
                dohClient.logger.warning(runtimeException);
                return;
            case 5:
                ((holders.ValueHolder) this.handler).value = ((state.ValueHolder) obj2).value;
                return;
            case 6:
                MessageGroup messageGroup = (MessageGroup) this.handler;
                Throwable error = (Throwable) obj2;
                // Only a live emitter is signalled: a null error completes it, any other error
                // fails it.
                if (messageGroup.emitter != null) {
                    if (error == null) {
                        messageGroup.emitter.onComplete();
                    } else {
                        messageGroup.emitter.onError(error);
                    }
                    // Clearing the emitter means a later call finds null and does nothing, so each
                    // emitter gets at most one terminal signal.
                    messageGroup.emitter = null;
                    return;
                }
                return;
            case 7:
                ((MessageRepository) this.handler).logger.error("Exception on handling exception.", (Throwable) obj2);
                return;
            case 8:
                ((TagLogger) ((OrderStatusUpdater) this.handler).logger).error("Update status Failed.", (Throwable) obj2);
                return;
            case 9:
                ((ReadinessMonitor) this.handler).logger.error("FusedLocationProviderClient connectionPossibleCRx exception.", (Throwable) obj2);
                return;
            case 10:
                ScreenNavigator couponsNavigator = (SideMenuTask) this.handler;
                // The collection is wrapped in a CostRange whose other two parts are null.
                couponsNavigator.post(CouponsCommand.SHOW_COUPONS, new CostRange((Collection) obj2, null, null));
                return;
            case 11:
                ((ScreenPresenter) this.handler).post(AboutEvent.SHOW_REFERRALS, (Collection) obj2);
                return;
            case 12:
                ScreenPresenter screenPresenter = (ScreenPresenter) this.handler;
                Double d = (Double) obj2;
                screenPresenter.getClass();
                TipsInfoCommand tipsInfoCommand = TipsInfoCommand.SHOW_TIPS_INFO;
                double doubleValue = d.doubleValue();
                ((TipsInteractor) screenPresenter.model).getClass();
                List tipValues = TipsDefaults.PERCENT_VALUES;
                screenPresenter.post(tipsInfoCommand, new TipsInfo(doubleValue));
                return;
            case 13:
                boolean allowSave = true;
                Stop placeResult = (Stop) obj2;
                StopEditPresenter placePresenter = (StopEditPresenter) this.handler;
                placePresenter.stop = placeResult;
                PlaceActionCommand placeActionCommand = PlaceActionCommand.SHOW_PLACE_INFO;
                Place place = placeResult.place;
                String address = placePresenter.contactName;
                String comment = placePresenter.dropoffName;
                // Shows the new stop's place with the contact and dropoff names the presenter
                // already holds.
                placePresenter.post(placeActionCommand, new TextPair(place, address, comment));
                // Saving is allowed only once the stop has a place; a stop without one posts
                // ALLOW_SAVE false.
                if (placePresenter.stop.place == null) {
                    allowSave = false;
                }
                placePresenter.post(PlaceActionCommand.ALLOW_SAVE, allowSave);
                return;
            case 14:
                Collection gateways = (Collection) obj2;
                GatewayProviderStore registry = (GatewayProviderStore) this.handler;
                registry.items = gateways;
                // The map is rebuilt from scratch on every emission, so it matches the new gateway
                // list.
                HashMap map = (HashMap) registry.providers;
                map.clear();
                for (GatewayProvider gatewayProvider : (Collection<GatewayProvider>) gateways) {
                    // Keyed by merchant; if two providers share a merchant, the later one in
                    // iteration order wins.
                    map.put(gatewayProvider.merchant, gatewayProvider);
                }
                return;
            case 15:
                ((Subject) this.handler).onNext((Optional) obj2);
                return;
            case 16:
                ScreenNavigator navigator = (PreorderTimePresenter) this.handler;
                navigator.getClass();
                booked = ((Boolean) obj2).booleanValue();
                // booked ^ true is the negation, so true hides the book-now option and false shows
                // it.
                navigator.post(TimeEvent.SHOW_BOOK_NOW, booked ^ true);
                return;
            case 17:
                boolean hasItem = false;
                ResultItem resultItem = (ResultItem) obj2;
                RouteController resultPresenter = (RouteController) this.handler;
                resultPresenter.pickedItem = resultItem;
                ResultCache holder = resultPresenter.cache;
                // The item is stored in the cache even when null; hasItem then stays false.
                holder.store(resultItem);
                if (resultItem != null) {
                    hasItem = true;
                }
                // The marker is touched only when the active flag changes. For example, a null
                // item while active is true sets active to false and hides the marker; a second
                // null changes nothing.
                if (holder.active != hasItem) {
                    holder.active = hasItem;
                    MarkerHolder listener = holder.markerHolder;
                    if (listener != null) {
                        ((MarkerBase) listener.marker).setVisible(hasItem);
                    }
                }
                // update(true) runs for every result, including null.
                resultPresenter.update(true);
                return;
            case 18:
                ((Stop) this.handler).place = (Place) obj2;
                return;
            case 19:
                List selected = (List) obj2;
                SideMenuTask sideMenu = (SideMenuTask) this.handler;
                Collection<SelectableItem> model = (ArrayList<SelectableItem>) sideMenu.model;
                for (SelectableItem selectableItem : model) {
                    // An item is marked selected exactly when the emitted list contains it by
                    // equals, so every item not in the list is cleared.
                    selectableItem.selected = selected.contains(selectableItem.item);
                }
                // Posts the same model list that was just changed.
                sideMenu.dispatch(new OrderEvent(TipsOptionsCommand.SHOW_OPTIONS, (ArrayList) sideMenu.model));
                return;
            case 20:
                Throwable childError = (Throwable) obj2;
                Router router = (ChildRouter) this.handler;
                // Prefixes the router's tag to the error message before logging at info level.
                String join = TextJoiner.concat3(router.tag(), ": Error on show child controller. ", childError.getMessage());
                router.logger.info(join);
                return;
            case 21:
                ((OrderStateStore) this.handler).updateState("STATE_TIME_ZONE_OK");
                return;
            case 22:
                ((StreamNode) this.handler).lastStates = (Set) obj2;
                return;
            case 23:
                ((CheckoutNode) this.handler).setState("STATE_TIMESTAMPS_OK");
                return;
            case 24:
                ((Disposable) obj2).getClass();
                ((EditPresenter) this.handler).post(EditEvent.ENABLE_SAVE, Boolean.FALSE);
                return;
            case 25:
                // Only true resets the session; false is ignored.
                if (((Boolean) obj2).booleanValue()) {
                    ((SessionResetter) this.handler).reset();
                    return;
                }
                return;
            case 26:
                OrderStream orderStream = (OrderStream) this.handler;
                // Drivers are searched again only when the state set includes the cancel flag.
                if (((Set) obj2).contains("STATE_CREATE_ORDER_CANCELED")) {
                    orderStream.researchDrivers();
                    return;
                }
                return;
            case 27:
                CreateOrderController createOrderController = (CreateOrderController) this.handler;
                createOrderController.postState("STATE_ETA_WITH_DRIVERS_OK");
                return;
            case 28:
                FeedGroup feedGroup = (FeedGroup) obj2;
                BaseState baseState = (BaseState) this.handler;
                // Casts the group's feed to BonusInfo and emits it with the state's current event
                // type.
                BonusInfo bonusInfo = (BonusInfo) feedGroup.feed;
                RouteScreenCommand route = baseState.getEventType();
                baseState.eventEmitter.accept(new BonusEvent(route, bonusInfo));
                return;
            default:
                ScheduledTask task = (ScheduledTask) this.handler;
                // Reads obj directly; it is the same value as obj2.
                Throwable throwable = (Throwable) obj;
                task.getClass();
                // FALLBACK_ERROR skips both logging and analytics. DEFAULT_ERROR skips the error
                // log but still records Update_Fail. Any other throwable is logged and also
                // recorded.
                if (throwable != UpdateErrors.FALLBACK_ERROR) {
                    if (throwable != UpdateErrors.DEFAULT_ERROR) {
                        task.logger.error("Unexpected error during in-app update", throwable);
                    }
                    Analytics.log("Update_Fail", new EventParams(true, 0));
                }
        }
    }
}
