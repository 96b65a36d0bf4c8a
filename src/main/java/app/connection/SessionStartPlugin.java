/*
 * Plugin whose mode picks one of two jobs. Mode 0 takes the device info provider, subscribes to
 * the session's order stream and to a filtered order subject, and stores the default time zone as
 * a device attribute. Every other mode keeps the context, drops finished-order records older than
 * a day, and subscribes to the session's state stream; recordFinishedOrder then uses that
 * context's config store to run a callback once per order id. All subscriptions go into one
 * CompositeDisposable, which detach clears.
 */
package app.connection;

import filters.KindPredicate;

import app.device.DeviceInfoProvider;

import session.FirebaseSession;
import session.OrderModel;

import configstore.ConfigStore;

import app.receiver.BiFunctionFactory;

import prefs.MapHelper;

import app.json.JsonMap;

import app.events.handlers.RxActionConsumer;

import context.AppContext;

import plugin.Plugin;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.HashMap;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Consumer;

public final class SessionStartPlugin implements Plugin {
    /**
     * clear, unlike dispose, leaves the container usable, so the plugin can be attached again
     * after detach.
     */
    public final CompositeDisposable disposables;
    // a DeviceInfoProvider in mode 0, the attached AppContext in every other mode
    public Object target;
    public final int mode;

    public SessionStartPlugin(int mode) {
        this.mode = mode;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void attach(AppContext target) {
        CompositeDisposable disposables = this.disposables;
        switch (this.mode) {
            case 0:
                DeviceInfoProvider view = (DeviceInfoProvider) target.providers.deviceInfo.get();
                this.target = view;
                // With no device info provider nothing is subscribed and no time zone is written.
                if (this.target != null) {
                    FirebaseSession tracking = target.session;
                    // Both subscriptions go into the composite so detach ends them together.
                    disposables.addAll(tracking.orderStream.subscribe(new SessionAttributeConsumer(this, tracking, 0)), new ObservableFilter<>(tracking.orderSubject, new KindPredicate(23)).subscribe(new SessionAttributeConsumer(this, tracking, 1)));
                    String timeZoneId = TimeZone.getDefault().getID();
                    DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) this.target;
                    if (deviceInfoProvider != null) {
                        deviceInfoProvider.setAttribute("USER_TIME_ZONE_KEY", timeZoneId);
                        break;
                    }
                }
                break;
            default:
                this.target = target;
                ConfigStore configStore = target.configStore;
                // finishedOrders is a JSON map from order id to the time it was recorded, in
                // milliseconds.
                HashMap<String, Long> finishedOrdersMap = MapHelper.readMap(configStore, "finishedOrders", new BiFunctionFactory(27));
                for (String orderId : finishedOrdersMap.keySet()) {
                    // An entry recorded at time T is removed once now passes T + 86400000 ms, that
                    // is after 24 hours.
                    if (finishedOrdersMap.get(orderId).longValue() < System.currentTimeMillis() - 86400000) {
                        // Each removal rereads the stored map, removes the id and writes the whole
                        // map back.
                        HashMap<String, Long> allOrders = MapHelper.readMap(configStore, "finishedOrders", new BiFunctionFactory(27));
                        allOrders.remove(orderId);
                        configStore.putString("finishedOrders", new JsonMap(allOrders).toString());
                    }
                }
                disposables.add(target.session.stateStream.subscribe(new RxActionConsumer(this, 25)));
                break;
        }
    }

    @Override
    public final void detach(AppContext target) {
        switch (this.mode) {
            case 0:
                this.target = null;
                // Both branches end the subscriptions and drop the target; only the order of the
                // two steps differs.
                this.disposables.clear();
                break;
            default:
                this.disposables.clear();
                this.target = null;
                break;
        }
    }

    /**
     * Needs an attached plugin in a mode other than 0, since in mode 0 target holds a
     * DeviceInfoProvider and this cast throws.
     */
    public void recordFinishedOrder(OrderModel or, Consumer<OrderModel> consumer) {
        HashMap<String, Long> finishedOrdersMap = MapHelper.readMap(((AppContext) this.target).configStore, "finishedOrders", new BiFunctionFactory(27));
        // An id already stored is skipped, so the consumer runs at most once per order while its
        // record is kept.
        if (!finishedOrdersMap.containsKey(or.details().id.toString())) {
            // The consumer runs before the id is saved, so if it throws the order is not recorded
            // and a later call runs it again.
            consumer.accept(or);
            ConfigStore configStore = ((AppContext) this.target).configStore;
            String orderId = or.details().id.toString();
            Long valueOf = Long.valueOf(System.currentTimeMillis());
            HashMap<String, Long> allOrders = MapHelper.readMap(configStore, "finishedOrders", new BiFunctionFactory(27));
            allOrders.put(orderId, valueOf);
            configStore.putString("finishedOrders", new JsonMap(allOrders).toString());
        }
    }
}
