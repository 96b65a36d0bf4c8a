package booking;

import analytics.Analytics;
import analytics.EventParams;

import android.app.Activity;

import bonuses.BonusInfo;

import app.state.CheckoutNode;
import checkout.StateHolder;

import app.util.FeedGroup;

import app.order3.ChildRouter;
import controllers.EditPresenter;

import dispatch.GatewayRegistry;
import dispatch.OrderStatusUpdater;

import dns.DohClient;

import order2.CreateOrderController;

import editing.EditEvent;

import forms.PaymentForm;

import payment.GatewayProvider;

import app.marker.MarkerBase;

import app.handlers.ScreenNavigator;
import app.handlers.ThreeDsPresenter;

import listeners.MarkerListener;

import locale.RoamingStateEvent;

import location3.ReadinessMonitor;

import app.core2.TagLogger;

import markers.ResultHolder;

import messaging.MessageGroup;
import messaging.MessageRepository;

import methods.PaymentChannel;
import methods.PaymentMethod;

import app.order2.OrderStream;
import order.TimeZoneCheck;

import payment.PaymentPresenter;

import places.Place;
import places.PlaceResult;
import places.ResultItem;
import places.ValueUpdate;

import presenters.PlacePresenter;
import app.payment.PreorderTimePresenter;
import app.payment.ScreenPresenter;
import app.payment.SideMenuTask;

import results.ResultPresenter;

import app.booking.BaseState;

import app.routing.Router;

import app.booking.ui.BonusEvent;
import app.booking.ui.CouponsCommand;
import screens.CouponsInfo;
import app.booking.ui.OrderEvent;
import app.booking.ui.PlaceActionCommand;
import screens.ReferralsCommand;
import screens.Route;
import app.booking.ui.SelectableItem;
import app.booking.ui.TextPair;
import app.booking.ui.TimeEvent;
import app.booking.ui.TipsInfo;
import app.booking.ui.TipsInfoCommand;
import app.booking.ui.TipsOptionsCommand;

import service.ServiceTypeState;

import session.SessionResetter;

import storage.ValueStore;

import text.TextJoiner;

import tips.TipsModel;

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
    public final int stepCount;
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
                paymentPresenter.form = (PaymentForm) (paymentPresenter.paymentType == PaymentChannel.BY_MPESA
                        ? paymentPresenter.mpesaFormFactory.create(paymentMethod)
                        : paymentPresenter.defaultFormFactory.create(paymentMethod));
                paymentPresenter.refresh();
                return;
            case 3:
                ((RoamingStateEvent) this.handler).activity = (Activity) ((Optional) obj2).orElse(null);
                return;
            case 4:
                Throwable dohError = (Throwable) obj2;
                DohClient dohClient = (DohClient) this.handler;
                RuntimeException runtimeException = new RuntimeException("Error on DoH request.", dohError);
                dohClient.logger.warning(runtimeException);
                return;
            case 5:
                ((ValueStore) this.handler).value = ((ValueUpdate) obj2).value;
                return;
            case 6:
                MessageGroup messageGroup = (MessageGroup) this.handler;
                Throwable error = (Throwable) obj2;
                if (messageGroup.emitter != null) {
                    if (error == null) {
                        messageGroup.emitter.onComplete();
                    } else {
                        messageGroup.emitter.onError(error);
                    }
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
                couponsNavigator.post(CouponsCommand.SHOW_COUPONS, new CouponsInfo((Collection) obj2, null, null));
                return;
            case 11:
                ((ScreenPresenter) this.handler).post(ReferralsCommand.SHOW_REFERRALS, (Collection) obj2);
                return;
            case 12:
                ScreenPresenter screenPresenter = (ScreenPresenter) this.handler;
                Double d = (Double) obj2;
                screenPresenter.getClass();
                TipsInfoCommand tipsInfoCommand = TipsInfoCommand.SHOW_TIPS_INFO;
                double doubleValue = d.doubleValue();
                ((TipsModel) screenPresenter.model).getClass();
                List tipValues = TipsModel.values;
                screenPresenter.post(tipsInfoCommand, new TipsInfo(doubleValue));
                return;
            case 13:
                boolean allowSave = true;
                PlaceResult placeResult = (PlaceResult) obj2;
                PlacePresenter placePresenter = (PlacePresenter) this.handler;
                placePresenter.place = placeResult;
                PlaceActionCommand placeActionCommand = PlaceActionCommand.SHOW_PLACE_INFO;
                Place place = placeResult.item;
                String address = placePresenter.address;
                String comment = placePresenter.comment;
                placePresenter.post(placeActionCommand, new TextPair(place, address, comment));
                if (placePresenter.place.item == null) {
                    allowSave = false;
                }
                placePresenter.post(PlaceActionCommand.ALLOW_SAVE, allowSave);
                return;
            case 14:
                Collection gateways = (Collection) obj2;
                GatewayRegistry registry = (GatewayRegistry) this.handler;
                registry.items = gateways;
                HashMap map = (HashMap) registry.map;
                map.clear();
                for (GatewayProvider gatewayProvider : (Collection<GatewayProvider>) gateways) {
                    map.put(gatewayProvider.id, gatewayProvider);
                }
                return;
            case 15:
                ((Subject) this.handler).onNext((Optional) obj2);
                return;
            case 16:
                ScreenNavigator navigator = (PreorderTimePresenter) this.handler;
                navigator.getClass();
                booked = ((Boolean) obj2).booleanValue();
                navigator.post(TimeEvent.SHOW_BOOK_NOW, booked ^ true);
                return;
            case 17:
                boolean hasItem = false;
                ResultItem resultItem = (ResultItem) obj2;
                ResultPresenter resultPresenter = (ResultPresenter) this.handler;
                resultPresenter.item = resultItem;
                ResultHolder holder = resultPresenter.holder;
                holder.bind(resultItem);
                if (resultItem != null) {
                    hasItem = true;
                }
                if (holder.hasItem != hasItem) {
                    holder.hasItem = hasItem;
                    MarkerListener listener = holder.listener;
                    if (listener != null) {
                        ((MarkerBase) listener.marker).setVisible(hasItem);
                    }
                }
                resultPresenter.showProgress(true);
                return;
            case 18:
                ((PlaceResult) this.handler).item = (Place) obj2;
                return;
            case 19:
                List selected = (List) obj2;
                SideMenuTask sideMenu = (SideMenuTask) this.handler;
                Collection<SelectableItem> model = (ArrayList<SelectableItem>) sideMenu.model;
                for (SelectableItem selectableItem : model) {
                    selectableItem.selected = selected.contains(selectableItem.item);
                }
                sideMenu.dispatch(new OrderEvent(TipsOptionsCommand.SHOW_OPTIONS, (ArrayList) sideMenu.model));
                return;
            case 20:
                Throwable childError = (Throwable) obj2;
                Router router = (ChildRouter) this.handler;
                String join = TextJoiner.join(router.tag(), ": Error on show child controller. ", childError.getMessage());
                router.logger.info(join);
                return;
            case 21:
                ((TimeZoneCheck) this.handler).transitionTo("STATE_TIME_ZONE_OK");
                return;
            case 22:
                ((StateHolder) this.handler).states = (Set) obj2;
                return;
            case 23:
                ((CheckoutNode) this.handler).transitionTo("STATE_TIMESTAMPS_OK");
                return;
            case 24:
                ((Disposable) obj2).getClass();
                ((EditPresenter) this.handler).post(EditEvent.ENABLE_SAVE, Boolean.FALSE);
                return;
            case 25:
                if (((Boolean) obj2).booleanValue()) {
                    ((SessionResetter) this.handler).reset();
                    return;
                }
                return;
            case 26:
                OrderStream orderStream = (OrderStream) this.handler;
                if (((Set) obj2).contains("STATE_CREATE_ORDER_CANCELED")) {
                    orderStream.researchDrivers();
                    return;
                }
                return;
            case 27:
                CreateOrderController createOrderController = (CreateOrderController) this.handler;
                createOrderController.transitionTo("STATE_ETA_WITH_DRIVERS_OK");
                return;
            case 28:
                FeedGroup feedGroup = (FeedGroup) obj2;
                BaseState baseState = (BaseState) this.handler;
                BonusInfo bonusInfo = (BonusInfo) feedGroup.feed;
                Route route = baseState.buildRoute();
                ((java.util.function.Consumer) baseState.consumer).accept(new BonusEvent(route, bonusInfo));
                return;
            default:
                ScheduledTask task = (ScheduledTask) this.handler;
                Throwable throwable = (Throwable) obj;
                task.getClass();
                if (throwable != UpdateErrors.FALLBACK_ERROR) {
                    if (throwable != UpdateErrors.DEFAULT_ERROR) {
                        task.logger.error("Unexpected error during in-app update", throwable);
                    }
                    Analytics.logEvent("Update_Fail", new EventParams(true, 0));
                }
        }
    }
}
