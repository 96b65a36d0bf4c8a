/*
 * Routes values from many reactive streams of the order screen through one Consumer. The type
 * given at construction picks the branch in accept, and each branch casts the incoming value to
 * what its stream emits. It then updates fields of the shared OrderScreen, sends a
 * MainScreenCommand through its show method, or starts further work. State is shared only through
 * the view model, so flags such as profileRestricted and demoMode make some branches act once per
 * screen. Type 19 re-enters the class with type 13 to reuse its link handling, and any type
 * without its own case, such as 18, falls to the default branch.
 */
package app.payment;

import app.booking.pricing.ItemMapper;
import app.booking.ui.MainScreenCommand;
import app.fensatix.PaymentMethodsFlow;
import app.factory.CardRepository;
import app.factory.PassengerRouteConsumer;
import app.functions.ItemNameProvider;
import app.marker.MarkerBase;
import app.order.OrderInfo;
import app.order.CardRow;
import app.order2.OrderStream;
import dialogs.Dialogs;
import cache.ResultCache;
import delivery.DeliveryClient;
import delivery.LinkResult;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Optional;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import links.LinkRequest;
import location.LocationRequest;
import markers.MarkerHolder;
import model.CardRef;
import domain.Payable;
import model.Restriction;
import app.domain.ResultItem;
import model.StopRef;
import pairs.ValuePair;
import payment.GatewayProvider;
import payment.PaymentState;
import callbacks.IndexedCallback;
import route.RouteController;
import stops.StopEntry;
import stops.StopList;
import tracker.EventTracker;
import platform.Clock;
import utils.ListUtils;
import app.util.Utils;
import wallet.ResultConsumer;
import wallets.WalletHolder;

public final class CheckoutEventConsumer implements Consumer {
   /**
    * Selects the branch of accept; it is final, so each instance always runs the same branch.
    */
   public final int type;
   public final OrderScreen viewModel;

   public CheckoutEventConsumer(OrderScreen viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      switch (this.type) {

         case 0: {
            LocationRequest request = (LocationRequest) value;
            // Location services are requested at most once per view model: the flag is set after
            // the first show and later requests of this type are dropped, unlike type 15, which
            // shows every request.
            if (!this.viewModel.profileRestricted) {
               this.viewModel.show(MainScreenCommand.REQUEST_LOCATION_SERVICES, request);
               this.viewModel.profileRestricted = true;
            }
            return;
         }

         case 1: {
            Optional resumeRequest = (Optional) value;
            // An empty Optional clears the stored notice to null rather than keeping the previous
            // one.
            this.viewModel.restrictionNotice = (Restriction) resumeRequest.orElse(null);
            return;
         }

         case 2: {
            boolean showMessage = false;
            // The add-card message is true only when the wallet has no balances and the current
            // order has a card; in every other case the command is still sent, with false.
            if (((WalletHolder) this.viewModel.walletState.value).wallet.balances.values().isEmpty()) {
               CardRef card = ((OrderInfo) this.viewModel.session().order).card;
               // A present card is wrapped in a one-element list and a missing one becomes null
               // before the ListUtils.hasElements check.
               showMessage = ListUtils.hasElements(card != null ? Collections.singletonList(card) : null);
            }
            this.viewModel.show(MainScreenCommand.SHOW_ADD_CARD_MESSAGE, showMessage);
            return;
         }

         case 3:
            // Replaces the stored list as a whole; no command is sent for this type.
            this.viewModel.dropoffOptions = (List) value;
            return;

         case 4: {
            List recentPlaces = (List) value;
            this.viewModel.show(MainScreenCommand.SHOW_RECENT_PLACES, recentPlaces);
            return;
         }

         case 5: {
            ValuePair pair = (ValuePair) value;
            Optional balance = (Optional) pair.first;
            // The pair holds an optional balance first and a top-up flag second; the flag is read
            // only when no balance is present, so a present balance always wins.
            if (balance.isPresent()) {
               this.viewModel.show(MainScreenCommand.SHOW_WALLET_BALANCE, balance.get());
            } else {
               Boolean topUp = (Boolean) pair.second;
               this.viewModel.show(MainScreenCommand.SHOW_WALLET_TOP_UP, topUp.booleanValue());
            }
            return;
         }

         case 6: {
            Optional restrictionNotice = (Optional) value;
            GatewayProvider gatewayProvider = (GatewayProvider) restrictionNotice.orElse(null);
            // the first entry with a negative amount is the outstanding debt
            Payable debt = null;
            if (gatewayProvider != null) {
               Iterator iterator = gatewayProvider.items.iterator();
               while (iterator.hasNext()) {
                  Payable candidate = (Payable) iterator.next();
                  if (candidate.amount < 0L) {
                     debt = candidate;
                     break;
                  }
               }
            }
            // Sent even when no negative entry was found, in which case the command carries null.
            this.viewModel.show(MainScreenCommand.SHOW_WALLET_DEBT, debt);
            // Derived from the same Optional through ItemMapper with the debt found above; an
            // empty Optional leaves topUpInfo null.
            this.viewModel.topUpInfo = (PaymentState) restrictionNotice
                    .map(new ItemMapper(debt, 1))
                    .orElse(null);
            return;
         }

         case 7:
            this.viewModel.orderEventHandler.refresh();
            return;

         case 8:
            // Emits true on visibilitySubject; type 12 emits false on the same subject before it
            // rebuilds the route.
            this.viewModel.visibilitySubject.onNext(Boolean.TRUE);
            return;

         case 9: {
            Long duration = (Long) value;
            // Stores the emitted value as the pickup time of the current stackTracker, then opens
            // a dialog whose callback is an IndexedCallback over profileSubject; the returned
            // handle is kept in pendingDisposable and started right away.
            this.viewModel.stackTracker.pickupTime.set(duration);
            BehaviorSubject profileSubject = this.viewModel.profileSubject;
            this.viewModel.pendingDisposable =
                    Dialogs.show(this.viewModel, this.viewModel, new IndexedCallback(profileSubject, 19));
            this.viewModel.pendingDisposable.start();
            return;
         }

         case 10: {
            StopList stops = this.viewModel.navigationStack;
            // The size is read once before the loop.
            int size = ((ArrayList) stops.items).size();
            for (int i = 0; i < size; i++) {
               StopEntry entry = stops.itemAt(i);
               // Each entry is written back to its own slot through setAt, except an invalid entry
               // whose stop reference or address is null; an invalid entry that still has an
               // address is written back too.
               if (!entry.isValid()) {
                  StopRef ref = entry.stopRef;
                  if ((ref != null ? ref.address : null) == null) {
                     continue;
                  }
               }
               stops.setAt(i, entry);
            }
            return;
         }

         case 11: {
            ResultItem picked = (ResultItem) value;
            this.viewModel.predefinedLocation = picked;
            RouteController controller = this.viewModel.routeController;
            controller.pickedItem = picked;
            // only a pick made within the last 30 minutes is kept
            ResultItem recent = null;
            // For example, with now() at 5,000,000 the cutoff is 3,200,000, so a pick stamped
            // 4,000,000 is kept and one stamped 3,000,000 is stored as null; a null pick is stored
            // as null too.
            if (picked != null && picked.timestamp > controller.clock.now() - 1800000L) {
               recent = picked;
            }
            ResultCache cache = controller.cache;
            cache.store(recent);
            boolean active = recent != null;
            // The cache flag and the marker's visibility change only when the kept state flips, so
            // repeated picks with the same outcome leave the marker alone; a missing marker holder
            // skips only the visibility call.
            if (cache.active != active) {
               cache.active = active;
               MarkerHolder holder = cache.markerHolder;
               if (holder != null) {
                  ((MarkerBase) holder.marker).setVisible(active);
               }
            }
            // The controller is updated whether or not the pick was kept.
            controller.update(true);
            return;
         }

         case 12: {
            this.viewModel.visibilitySubject.onNext(Boolean.FALSE);
            this.viewModel.stackTracker.stop();
            StopList route;
            // Empties the navigation stack from its end, re-reading navigationStack on each pass,
            // then hands the emptied list to a fresh OrderStream that replaces the stopped tracker
            // and is started with null.
            while (true) {
               route = this.viewModel.navigationStack;
               if (route.size() <= 0) {
                  break;
               }
               route.removeAt(route.size() - 1);
            }
            this.viewModel.stackTracker = new OrderStream(route, this.viewModel.session());
            this.viewModel.stackTracker.start(null);
            return;
         }

         case 13: {
            LinkResult delivery = (LinkResult) value;
            OrderScreen screen = this.viewModel;
            boolean external = delivery.external;
            String url = delivery.url;
            // External links go straight to the browser with the url; any other link is resolved
            // through deliveryRepository with the url and the extra data, and the resulting
            // subscription is kept in the screen's subscriptions.
            if (external) {
               screen.show(MainScreenCommand.OPEN_EXTERNAL_BROWSER, url);
            } else {
               CardRepository repo = screen.deliveryRepository;
               LinkRequest request = new LinkRequest(url, delivery.extra);
               Disposable obs = repo
                       .resolve(screen, new ItemNameProvider(20, repo, request), new PassengerRouteConsumer(repo, 27))
                       .subscribe(new ResultConsumer(3));
               screen.subscriptions.addAll(obs);
            }
            return;
         }

         case 14: {
            Throwable reason = (Throwable) value;
            this.viewModel.log.error("Error on create delivery order", reason);
            return;
         }

         case 15:
            this.viewModel.show(MainScreenCommand.REQUEST_LOCATION_SERVICES, (LocationRequest) value);
            return;

         case 16: {
            Throwable reason = (Throwable) value;
            this.viewModel.log.error("Error on topUp wallet.", reason);
            return;
         }

         case 19: {
            // The navigation info the app was opened with (a notification's extras): a delivery
            // order's page opens as the screen's delivery links do (13), with the order it names;
            // a promotion opens the promotions, as the main menu's item does; a wallet's opens the
            // wallet on the processing of the payment it names (app.navigation.FunctionDispatcher
            // 14 and 15).
            navigation.NavigationInfo info = (navigation.NavigationInfo) value;
            // The entries are wrapped in a PushMessage so the FensaTixCallback checks below can
            // test them.
            app.push.PushMessage message = new app.push.PushMessage(info.entries);
            // The checks run in order and at most one branch acts; navigation info that matches
            // none of them is ignored.
            if (new app.fensatix.FensaTixCallback(27).test(message)) {
               // External is false here, so the nested type-13 consumer always takes its
               // repository branch rather than opening the browser.
               new CheckoutEventConsumer(this.viewModel, 13).accept(new LinkResult(
                       (String) new app.fensatix.FensaTixCallback(28).apply(message), false, info.entries.get("order_id")));
            } else if (new app.fensatix.FensaTixCallback(28).test(message)) {
               CardRepository screens = this.viewModel.deliveryRepository;
               this.viewModel.subscriptions.addAll(screens.completeWith(this.viewModel,
                       new app.factory.ScreenSupplier(screens, 2), new app.factory.WalletErrorStep(screens, 11)).subscribe());
            } else if (new app.navigation.FunctionDispatcher(14).test(info)) {
               CardRepository screens = this.viewModel.deliveryRepository;
               this.viewModel.subscriptions.addAll(screens.execute(this.viewModel, new app.functions.ItemNameProvider(9, screens,
                       new app.navigation.FunctionDispatcher(15).apply(info)), new app.factory.WalletStep(screens, 3)).subscribe());
            }
            return;
         }

         case 17: {
            Boolean contributionEnabled = (Boolean) value;
            // Stores the flag on the view model before telling the screen to allow only preorders.
            this.viewModel.hasPreorder = contributionEnabled;
            this.viewModel.show(
                    MainScreenCommand.SET_ONLY_PREORDERS, contributionEnabled);
            return;
         }

         default: {
            ValuePair request = (ValuePair) value;
            // The value pairs the card rows with the picked item.
            PaymentMethodsFlow paymentMethodsFlow = (PaymentMethodsFlow) this.viewModel.paymentFlow.value;
            List rows = (List) request.first;
            ResultItem item = (ResultItem) request.second;
            // Only the first row with a non-blank delivery type is submitted, with the picked item
            // and that row's card; later rows are skipped, and if no row qualifies nothing is
            // submitted.
            for (CardRow order : (List<CardRow>) rows) {
               if (Utils.isNotBlank(order.deliveryType)) {
                  String deliveryType = order.deliveryType;
                  CardRef card = order.card;
                  ((DeliveryClient) paymentMethodsFlow.client).submit(item, deliveryType, card);
                  break;
               }
            }

            // The client is read again from paymentFlow.value after the submit, so a blank code at
            // this point disables delivery orders.
            boolean enabled = Utils.isNotBlank(((DeliveryClient) ((PaymentMethodsFlow) this.viewModel.paymentFlow.value).client).code);

            // The button-show event is tracked only the first time delivery is enabled on this
            // view model, since demoMode is set right after.
            if (enabled && !this.viewModel.demoMode) {
               EventTracker.track("Delivery_ButtonShow");
               this.viewModel.demoMode = true;
            }

            this.viewModel.show(MainScreenCommand.ENABLE_DELIVERY_ORDERS, enabled);
            return;
         }
      }
   }
}
