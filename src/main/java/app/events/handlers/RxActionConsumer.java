/*
 * Routes each value from an RxJava stream to one of 29 handlers, chosen by an integer kind fixed
 * at construction. Each handler casts the target, and usually the emitted value, to the types that
 * branch expects. The handlers log errors, forward values to presenters, subjects or models, or
 * update shared state in place: filtered region tariffs, waypoint points, per-card latest
 * timestamps. One class serves many subscriptions, so the kind passed with a target must match the
 * branch written for that target's type.
 */
package app.events.handlers;

import app.connection.AnalyticsConfigurator;
import app.connection.PushUrlsCleanerPlugin;
import app.connection.SessionStartPlugin;

import tasks.RetryingTask;

import app.remote.ConnectivityReceiver;

import app.handlers.ClientTask;
import app.handlers.SubmitPresenter;
import app.handlers.SubmitResultPresenter;
import app.handlers.VerificationCallbacks;

import app.signin.AuthFlowStep;
import app.signin.CodeInputStep;
import app.signin.CodeStep;
import app.signin.LoginPresenter;
import app.signin.PushTokenHandler;

import app.bootstrap.SubjectPair;

import app.payment.UserInfoPresenter;
import app.payment.topup.DocumentFormPresenter;
import app.payment.topup.TopUpFormComponent;

import app.booking.pricing.AddressHolder;
import app.booking.pricing.OrderStatuses;

import app.promo.PromoPresenter;
import app.promo.PromoScreen;

import app.documents.DocumentsPresenter;

import payment.PaymentState;

import app.order.CardHistory;
import app.order.HistoryEntry;
import app.order.Region;
import app.order.RegionInfo;
import app.order.Tariff;
import app.order.TripStatus;

import app.core2.TagLogger;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.util.Logger;

import app.message.CodeParams;
import app.message.LoginEvent;
import app.message.ProgressEvent;
import app.message.ResultEvent;

import model.CardRef;
import commands.CodeError;
import model.GeoAddress;
import model.ItemsUpdate;
import app.domain.ResultItem;
import model.VerificationResponse;
import model.Waypoint;
import model.WaypointType;

import app.util.FeedGroup;
import common.CollectionUtils;
import common.PointUtils;

import app.handlers.ScreenPresenter;

import feed.FeedInfo;

import dependencies.SubmitState;

import places.SavedPlacesUpdater;

import details.DetailsPresenter;

import texts.TextResources;

import app.contact.EmergencyContactModel;

import password.PasswordRequestHandler;

import geocode.GeocodeHandler;

import refresh.RefreshController;

import analytics.ItemsConsumer;
import analytics.OrderEvent;

import regions.RegionInfoFilter;

import waypoints.WaypointItem;
import waypoints.WaypointList;

import session.OrderModel;

import cards.CardTimestamps;

import app.model.VerificationError;

import app.transition.TransitionAnim;

// Dispatches an Rx callback to one of several targets, selected by kind.
public final class RxActionConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 to 28 pick a case, and any other value falls through to the
     * card-timestamp default.
     */
    public final int kind;
    /**
     * Receiver of the dispatched call, cast at accept time to the type the chosen kind expects; a
     * mismatch surfaces as a ClassCastException only when a value arrives.
     */
    public final Object target;

    public RxActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The emitted value's meaning depends on kind: a Throwable for error branches, a domain object
     * for data branches, and ignored entirely by branches such as 1, 2, 8, 14, 15 and 20.
     */
    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                MessageBarAnimator messageBarAnimator = (MessageBarAnimator) this.target;
                messageBarAnimator.getClass();
                // Wraps the stream error so the log entry carries a fixed message while keeping
                // the original throwable as its cause.
                IllegalStateException illegalStateException = new IllegalStateException("Cannot load waypoint data", th);
                ((TagLogger) messageBarAnimator.logger).error(illegalStateException);
                return;
            case 1:
                ((AnalyticsConfigurator) this.target).applyAnalyticsConfig();
                return;
            case 2:
                ((PushUrlsCleanerPlugin) this.target).cleanPushUrls();
                return;
            case 3:
                Throwable th2 = (Throwable) obj;
                ((SavedPlacesUpdater) this.target).logger.error("Error on updating saved places.", th2);
                return;
            case 4:
                Throwable th3 = (Throwable) obj;
                RetryingTask retryingTask = (RetryingTask) this.target;
                // Finishes the task only once; a second error after it is marked finished does
                // nothing.
                if (!retryingTask.finished) {
                    retryingTask.finish();
                    return;
                }
                return;
            case 5:
                FeedGroup feedGroup = (FeedGroup) obj;
                DetailsPresenter feedPresenter = (DetailsPresenter) this.target;
                feedPresenter.getClass();
                List list = (List) feedGroup.items;
                FeedInfo feedInfo = (FeedInfo) feedGroup.info;
                // An empty list leaves the view showing whatever it had; items are set before
                // info, so the monitor has its list when info arrives.
                if (!list.isEmpty()) {
                    ConnectivityReceiver tapController = (ConnectivityReceiver) feedPresenter.view;
                    tapController.monitor.setItems(list);
                    tapController.monitor.setInfo(feedInfo);
                    return;
                }
                return;
            case 6:
                ((SubmitPresenter) this.target).handleState((SubmitState) obj);
                return;
            case 7:
                Boolean bool = (Boolean) obj;
                ((SubmitResultPresenter) this.target).postEvent(bool.booleanValue() ? ResultEvent.SHOW_SUCCESS : ResultEvent.SHOW_ERROR);
                return;
            case 8:
                ClientTask clientTask = (ClientTask) this.target;
                // The loading flag is raised before the progress event is posted, so anything
                // reacting to the event already sees loading as true.
                clientTask.loading = true;
                clientTask.postEvent(ProgressEvent.SHOW_PROGRESS);
                return;
            case 9:
                ((UserInfoPresenter) ((VerificationCallbacks) this.target).owner).refreshVisibility(true);
                return;
            case 10:
                Throwable th4 = (Throwable) obj;
                ((PasswordRequestHandler) this.target).logger.logError("Error on send password request.", th4);
                return;
            case 11:
                ((GeocodeHandler) this.target).logger.logError("Error occurred on geocode location.", (Throwable) obj);
                return;
            case 12:
                Optional optional = (Optional) obj;
                DetailsPresenter contactsPresenter = (DetailsPresenter) this.target;
                TextResources texts = contactsPresenter.textSource.get();
                ((EmergencyContactModel) contactsPresenter.view).statusText.setText(((Boolean) optional.get()).booleanValue() ? texts.enabledText() : texts.disabledText());
                return;
            case 13:
                ((DocumentsPresenter) this.target).showDocuments((List) obj);
                return;
            case 14:
                CodeStep.applyCodeError(((CodeInputStep) this.target).codeInput, CodeError.CODE_DOES_NOT_MATCH);
                return;
            case 15:
                ((PushTokenHandler) this.target).registering = true;
                return;
            case 16:
                VerificationResponse response = (VerificationResponse) obj;
                LoginPresenter loginPresenter = (LoginPresenter) this.target;
                loginPresenter.getClass();
                int i = response.codeLength;
                // A code length of 0 keeps the current length; only a non-zero, different length
                // is stored and posted. Example: presenter at 4, response 6, so codeLength becomes
                // 6 and SET_CODE carries the pending code with length 6.
                if (i != 0 && loginPresenter.codeLength != i) {
                    loginPresenter.codeLength = i;
                    loginPresenter.postEventWithData(LoginEvent.SET_CODE, new CodeParams(loginPresenter.pendingCode, i));
                }
                // Any verification error is posted before the status is examined, so it is shown
                // even when a later status branch throws or returns.
                VerificationError verificationError = Logger.verificationErrorOf(response);
                if (verificationError != null) {
                    loginPresenter.postEventWithData(LoginEvent.SHOW_VERIFICATION_ERROR, verificationError);
                }
                // Status is matched by ordinal: 1 and 4 rebuild the retry state from delay and
                // count, 2 throws, 3 logs the whole response, 9 posts NOTIFY_CALL_NOT_AVAILABLE,
                // and every other ordinal ends here with no further action.
                int ordinal = response.status.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        throw new RuntimeException("NotRequired verification code on login by phone");
                    }
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            loginPresenter.applyRetryState(loginPresenter.buildRetryState(response.retryDelay, response.retryCount));
                            return;
                        } else if (ordinal != 9) {
                            return;
                        } else {
                            loginPresenter.postEvent(LoginEvent.NOTIFY_CALL_NOT_AVAILABLE);
                            return;
                        }
                    } else {
                        loginPresenter.logger.logError("InvalidPhoneNumber error have received after requesting verification code by call provider. response = " + response);
                        return;
                    }
                }
                loginPresenter.applyRetryState(loginPresenter.buildRetryState(response.retryDelay, response.retryCount));
                return;
            case 17:
                UserInfoPresenter userInfoPresenter = (UserInfoPresenter) obj;
                AuthFlowStep authFlowStep = (AuthFlowStep) this.target;
                authFlowStep.getClass();
                TransitionAnim transitionAnim = userInfoPresenter.layoutDirection;
                // The transition is copied onto the step's presenter in every case, but the flow
                // advances only when rightToLeft is true.
                authFlowStep.presenter.transition = transitionAnim;
                if (userInfoPresenter.rightToLeft) {
                    authFlowStep.advance();
                    return;
                }
                return;
            case 18:
                ((TopUpFormComponent) ((DocumentFormPresenter) this.target).binding).dniValueField.setValue(null);
                return;
            case 19:
                ((AddressHolder) this.target).lastAddress = (GeoAddress) obj;
                return;
            case 20:
                ((RefreshController) this.target).refresh();
                return;
            case 21:
                ((ItemsConsumer) this.target).onItems((List) obj);
                return;
            case 22:
                ItemsUpdate itemsUpdate = (ItemsUpdate) obj;
                SubjectPair subjectPair = (SubjectPair) this.target;
                // The current value goes to the first subject before the list goes to the second,
                // so subscribers of the second can rely on the first having been updated.
                subjectPair.first.onNext(itemsUpdate.current);
                ArrayList arrayList = itemsUpdate.items;
                // A null list is replaced by a fresh empty ArrayList, so the second subject never
                // emits null.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                subjectPair.second.onNext(arrayList);
                return;
            case 23:
                RegionInfo regionInfo = (RegionInfo) obj;
                ((RegionInfoFilter) this.target).getClass();
                // Filters the received RegionInfo in place rather than emitting a copy, so
                // downstream code holding the same object sees only the cleaned regions.
                // Iterator.remove is used so entries can be deleted during iteration without a
                // ConcurrentModificationException.
                Iterator it = CollectionUtils.orEmpty(regionInfo.regions).iterator();
                while (it.hasNext()) {
                    final Region region = (Region) it.next();
                    Iterator it2 = CollectionUtils.orEmpty(region.tariffs).iterator();
                    while (it2.hasNext()) {
                        Tariff tariff = (Tariff) it2.next();
                        // A tariff missing either vehicleType or tariffType is logged and dropped;
                        // the other tariffs of the region stay.
                        if (tariff.vehicleType == null || tariff.tariffType == null) {
                            RegionInfoFilter.logger.logWarning("Tariff has null vehicleType or tariffType. Remove this tariff from region info. Tariff: " + tariff);
                            it2.remove();
                        }
                    }
                    // Checked after the tariff pass, so a region whose tariffs were all dropped is
                    // removed as well. Example: one region with two tariffs that both lack
                    // tariffType ends with no regions left.
                    if (CollectionUtils.isEmpty(region.tariffs)) {
                        it.remove();
                    }
                }
                return;
            case 24:
                Optional optional2 = (Optional) obj;
                WaypointItem waypointItem = (WaypointItem) this.target;
                // Cleared first, so the item no longer counts as awaiting a lookup, even if a
                // later step throws.
                waypointItem.pendingRequest = null;
                GeoAddress address = (GeoAddress) optional2.orElse(null);
                Waypoint waypoint = waypointItem.waypoint;
                ResultItem point;
                // Only an ADDRESS_POINT waypoint uses the resolved address. When no address came
                // back, the type is downgraded to POINT_ON_MAP and the default point is used; any
                // other type also takes the default point.
                if ((waypoint != null ? waypoint.type : null) == WaypointType.ADDRESS_POINT) {
                    if (address != null) {
                        point = PointUtils.fromAddress(address, 1000.0f);
                    } else {
                        if (waypoint != null) {
                            waypoint.type = WaypointType.POINT_ON_MAP;
                        }
                        point = waypointItem.defaultPoint();
                    }
                } else {
                    point = waypointItem.defaultPoint();
                }
                // The point is computed before this check, so a null waypoint is reported only
                // after pendingRequest has been cleared.
                if (waypoint == null) {
                    throw new RuntimeException("Unable updateWaypoint, waypoint is null.");
                }
                // The old point's data is copied into the new point before the reference is
                // replaced, and the address is overwritten even when it is null.
                PointUtils.copyPoint(waypoint.point, point, false);
                waypoint.point = point;
                waypoint.address = address;
                WaypointList waypointList = waypointItem.list;
                if (waypointList != null) {
                    int size = ((ArrayList) waypointList.items).size();
                    for (int i2 = 0; i2 < size; i2++) {
                        // Matches by identity, not equals, and updates every index holding this
                        // same item instance.
                        if (waypointList.get(i2) == waypointItem) {
                            waypointList.update(i2, waypointItem);
                        }
                    }
                }
                MaybeSubject maybeSubject = waypointItem.updateSubject;
                // The subject is completed with the item and then cleared, so a pending waiter is
                // notified once and later updates do not signal it again.
                if (maybeSubject != null) {
                    maybeSubject.onSuccess(waypointItem);
                    waypointItem.updateSubject = null;
                    return;
                }
                return;
            case 25:
                OrderModel orderInfo = (OrderModel) obj;
                SessionStartPlugin sessionStartPlugin = (SessionStartPlugin) this.target;
                sessionStartPlugin.getClass();
                TripStatus status = orderInfo.status();
                // Finished statuses are checked first, so a status in both sets is recorded as
                // event 8. Cancelled statuses are recorded as event 9 only when they are outside
                // cancelledNotToGoStatuses; any other status is ignored.
                if (OrderStatuses.finishedStatuses.contains(status)) {
                    sessionStartPlugin.recordFinishedOrder(orderInfo, new OrderEvent(8));
                    return;
                }
                if (OrderStatuses.cancelledStatuses.contains(status) && !OrderStatuses.cancelledNotToGoStatuses.contains(status)) {
                    sessionStartPlugin.recordFinishedOrder(orderInfo, new OrderEvent(9));
                    return;
                }
                return;
            case 26:
                ((PromoScreen) ((PromoPresenter) this.target).screen).view.setValue(null);
                return;
            case 27:
                ((PaymentState) this.target).origin = (CardRef) obj;
                return;
            case 28:
                ((CompletableSubject) this.target).onError((Throwable) obj);
                return;
            default:
                CardHistory cardHistory = (CardHistory) obj;
                CardTimestamps cardTimestamps = (CardTimestamps) this.target;
                cardTimestamps.getClass();
                // A history with null entries leaves the map untouched; otherwise the stored value
                // becomes the maximum of the previous value (0 if absent) and every entry
                // timestamp. Example: stored 100, entries 50 and 150, so 150 is stored.
                if (cardHistory.entries != null) {
                    CardRef cardRef = cardHistory.card;
                    HashMap hashMap = cardTimestamps.latestByCard;
                    long longValue = ((Long) hashMap.getOrDefault(cardRef, 0L)).longValue();
                    for (HistoryEntry entry : CollectionUtils.orEmpty(cardHistory.entries)) {
                        long j = entry.timestamp;
                        if (j > longValue) {
                            longValue = j;
                        }
                    }
                    hashMap.put(cardRef, Long.valueOf(longValue));
                    return;
                }
                return;
        }
    }
}
