/*
 * Maps values for the order presenter's wallet and payment flows, with step choosing the branch.
 * Step 0 checks trip availability through the wallet service. Step 1 builds a list from the
 * services on the shared selection state. Any other step applies a chosen payment method's cards
 * to the order's extras. Steps 0 and the default return rejected input as an error Single or
 * Completable instead of throwing.
 */
package app.payment;

import api.TripAvailabilityParams;
import selection.SelectionState;
import functions.MapLookupFunction;
import groups.GroupUtils;
import icons.LazyIcon;
import lists.ListHelper;
import app.paymentmethods.PaymentMethodEntry;
import app.order3.OrderPresenter;
import app.order2.OrderStream;
import app.pickup.PickupTimeStates;
import predicates.FilterPredicate;
import services.ServiceFunction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class WalletStepFunction implements Function {
    public final int step;
    public final OrderPresenter presenter;

    public WalletStepFunction(OrderPresenter orderPresenter, int i) {
        this.step = i;
        this.presenter = orderPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        OrderPresenter orderPresenter = this.presenter;
        switch (this.step) {
            case 0:
                TripAvailabilityParams tripAvailabilityParams = (TripAvailabilityParams) obj;
                orderPresenter.getClass();
                List items = tripAvailabilityParams.items;
                // A null items list counts as empty; empty params never reach the wallet service
                // and yield an IllegalArgumentException error.
                return !(items == null ? new ArrayList() : items).isEmpty()
                        ? orderPresenter.walletService().checkAvailability(tripAvailabilityParams)
                        : Single.error(new IllegalArgumentException("Empty WalletTripAvailabilityParams"));
            case 1:
                SelectionState selectionState = orderPresenter.selectionState;
                List services = (List) selectionState.services;
                List listOf;
                if (services == null) {
                    // With no services yet the result is an empty list, not null.
                    listOf = Collections.emptyList();
                } else {
                    Stream streamFilter = services.stream().filter(new FilterPredicate(5)).filter(new FilterPredicate(6))
                            .map(new ServiceFunction(20));
                    HashMap map = (HashMap) selectionState.serviceIndex;
                    // A null service index throws NullPointerException here, before the stream is
                    // collected.
                    Objects.requireNonNull(map);
                    listOf = (List) streamFilter.map(new MapLookupFunction(map, 1)).map(new LazyIcon(10)).collect(Collectors.toList());
                }
                return listOf;
            default:
                PaymentMethodEntry paymentMethodEntry = (PaymentMethodEntry) obj;
                orderPresenter.getClass();
                Completable completable;
                // Pending cards are refused with an error Completable; only usable cards change
                // the order.
                if (!paymentMethodEntry.isPending()) {
                    HashSet dependents = orderPresenter.paymentSelection.cardsFor(paymentMethodEntry.getCardId());
                    ArrayList arrayList = new ArrayList(dependents);
                    int i = PickupTimeStates.defaultIndex;
                    OrderStream orderStream = orderPresenter.orderModel;
                    // Emptiness is checked before the replace below, so drivers are searched again
                    // only when the order had no extras before this card.
                    if (GroupUtils.isEmpty((List) ListHelper.toList(orderStream.extras))) {
                        orderStream.researchDrivers();
                    }
                    orderStream.extras.replace(arrayList);
                    // The returned Completable completes at once; the work has already been done
                    // above.
                    completable = CompletableEmpty.INSTANCE;
                } else {
                    completable = new CompletableError(new Throwable("Added pending card, which can't be used right now"));
                }
                return completable;
        }
    }
}
