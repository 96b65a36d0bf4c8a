/*
 * Turns values from the payment methods view model's streams into changes of its two trip
 * collections and its screen, with the kind given at construction picking the branch for each
 * value. Own trips in a search or assigned status go to selectedWallets and other non-pending
 * trips go to availableWallets. Each branch calls renderTrips only after it changed something or a
 * first load is due. Errors are logged unless their code is 4, and a retry delay is stored.
 */
package app.payment;

import app.billing.CardWithWallet;
import app.booking.pricing.OrderStatuses;
import errors.ErrorCodes;
import app.mvp.Presenter;
import trips.Trip;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * One instance serves one stream; a value of another type than its kind expects fails its cast
 * with ClassCastException.
 */
public final class OrdersConsumer implements Consumer {
    public final int kind;
    public final PaymentMethodsViewModel presenter;

    public OrdersConsumer(PaymentMethodsViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // Kinds 0 and 1 both just render again; kinds from 7 up, and negative ones, take the
        // default branch, which drops a trip from selectedWallets.
        switch (kind) {
            case 0: {
                // The group's change: the group itself (GroupedList.changes).
                orderlist.GroupedList feedGroup = (orderlist.GroupedList) o;
                presenter.renderTrips();
                break;
            }
            case 1: {
                orderlist.GroupedList feedGroup2 = (orderlist.GroupedList) o;
                presenter.renderTrips();
                break;
            }
            case 2: {
                List trips = (List) o;
                final PaymentMethodsViewModel viewModel = presenter;
                viewModel.getClass();

                // The flags record whether either collection got a trip, so one batch renders at
                // most once. Example: a list with one own trip in a search status and one pending
                // trip of someone else inserts the first into selectedWallets, skips the second,
                // and renders once.
                boolean changesAvailable = false;
                boolean changesSelected = false;
                for (Trip trip : (List<Trip>) trips) {
                    if (trip.isOwn() && OrderStatuses.searchOrAssignedStatuses.contains(trip.status())) {
                        viewModel.selectedWallets.insert(trip);
                        changesSelected = true;
                    } else if (!OrderStatuses.pendingStatuses.contains(trip.status())) {
                        viewModel.availableWallets.insert(trip);
                        changesAvailable = true;
                    }
                }

                // loadingEnabled forces one render even for an empty or all-pending list, then is
                // cleared so later empty batches stay silent.
                if (changesSelected || changesAvailable || viewModel.loadingEnabled) {
                    viewModel.renderTrips();
                    viewModel.loadingEnabled = false;
                }
                break;
            }
            case 3: {
                final PaymentMethodsViewModel viewModel = presenter;
                viewModel.getClass();
                viewModel.retryDelay = (Long) o;
                break;
            }
            case 4: {
                Throwable e = (Throwable) o;
                final Presenter target = presenter;
                target.getClass();

                int i = ErrorCodes.codeOf(e);
                // Errors whose code is 4 are not logged; every other code is.
                if (i != 4) {
                    target.logger.error("Error on obtain recent orders", e);
                }
                break;
            }
            case 5: {
                Trip trip = (Trip) o;

                final PaymentMethodsViewModel viewModel = presenter;
                viewModel.getClass();

                if (trip.isOwn() && OrderStatuses.searchOrAssignedStatuses.contains(trip.status())) {
                    viewModel.selectedWallets.insert(trip);
                    viewModel.renderTrips();
                }
                break;
            }
            case 6: {
                Trip trip = (Trip) o;
                final PaymentMethodsViewModel presenter = this.presenter;

                if (presenter.selectedWallets.contains(trip)) {
                    // An active trip only leaves the selection; a trip that is neither active nor
                    // pending moves to availableWallets, which renders twice; a pending trip, or
                    // one not selected, changes nothing.
                    if (OrderStatuses.activeStatuses.contains(trip.status())) {
                        if (presenter.selectedWallets.remove(trip)) {
                            presenter.renderTrips();
                        }
                    } else if (!OrderStatuses.pendingStatuses.contains(trip.status())) {
                        if (presenter.selectedWallets.remove(trip)) {
                            presenter.renderTrips();
                        }
                        presenter.availableWallets.insert(trip);
                        presenter.renderTrips();
                    }
                }
                break;
            }

            default: {
                Trip trip = (Trip) o;
                final PaymentMethodsViewModel viewModel = presenter;

                if (viewModel.selectedWallets.remove(trip)) {
                    viewModel.renderTrips();
                }
            }
        }
    }
}
