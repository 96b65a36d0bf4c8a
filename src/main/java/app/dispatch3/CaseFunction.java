/*
 * Maps one input value to another through twenty-nine branches chosen by kind, so one Function
 * class can serve many call sites. Each branch casts target to the type it needs and reads
 * formatters, clocks, repositories or subjects from it. Some branches build display rows and list
 * items (theme choices, checkout state, card, station, location, plan, trip, bonus and tip rows).
 * Others turn Transaction values into TransactionRecord history entries, push the input into a
 * subject and answer TRUE, or build Rx pipelines. The caller must pair kind with a target and an
 * input of the types that branch casts to, or a ClassCastException follows.
 */
package app.dispatch3;

import app.adapter.AdapterBinding;
import app.authorization.AuthorizationMapper;
import passenger.trip.items.BonusItemData;
import passenger.trip.items.TipsItemData;
import app.booking.pricing.OrderStatuses;
import app.booking.ui.BonusInfo;
import app.booking.ui.SectionEvent;
import app.booking.ui.TipsInfo;
import app.callbacks.ResultCallback;
import app.cards.CardsPresenter;
import domain.PaymentMethodStatus;
import app.paymentmethods.CardDetails;
import app.paymentmethods.PaymentMethodEntry;
import app.checkout.CheckoutPresenter;
import app.checkout.ProductRow;
import app.checkout.view.CheckoutViewState;
import app.counter.Counter;
import app.dispatch7.CallbackDispatcher;
import app.dns.lookup.ServerRecordHolder;
import app.dns.server.NamedServerUrlRecord;
import app.dns.server.PortedServerUrlRecord;
import app.history.TransactionKind;
import app.history.TransactionRecord;
import format.AddressFormatter;
import app.lookup.DeferredCall;
import mappers.ResultMapper;
import model.CardRef;
import app.model.Payable;
import app.domain.ResultItem;
import app.model.StatusEvent;
import app.model.TimeRange;
import app.notices.NoticeStream;
import app.order.OrderEvent;
import app.order.OrderNotice;
import app.order.OrderStateChange;
import app.order.Transaction;
import app.order.TransactionCategory;
import app.order.TransactionDirection;
import app.order.TripStatus;
import app.order.UpdateOrderPassengerMessage;
import app.order.context.OrderContext;
import app.order.view.OrderSnapshot;
import app.orderflow.OrderEventSource;
import app.orderflow.OrderStateSource;
import app.orderflow.ResultLookup;
import app.orderlines.OrderLine;
import app.orderlines.OrderPeriod;
import app.payment.PaymentMethodsViewModel;
import app.permutation.PermutationBuilder;
import app.profile.ProfileSection;
import app.profile.screen.ProfileScreen;
import app.rental.Location;
import app.rental.RentPlan;
import app.rental.Station;
import app.rental.stations.StationListScreen;
import app.rental.stations.StationRow;
import app.results.ResultRepository;
import app.results.cache.CachedResultRepository;
import app.settings.CardItem;
import app.sorting.SortKeyExtractor;
import app.sorting.order.TieBreaker;
import app.sources.ItemSource;
import app.status.StatusMapper;
import commands.ThemeOptionItem;
import app.text.SortedItems;
import app.text.TextChecks;
import app.transactions.TransactionFilter;
import app.adapter.ScreenBinding;
import app.ui.plans.RentPlanRow;
import app.ui.rows.LocationRow;
import app.wallet.rows.LocationLabel;
import events.EventStream;
import wallet.presenter.WalletPresenter;

import com.google.android.gms.internal.measurement.R1_2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDefer;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.function.Function;

/**
 * Any kind not matched by cases 0 to 27, including a negative one, falls to the tips branch of
 * apply, which casts target to TipsInfo.
 */
public final class CaseFunction implements Function {

    /**
     * Its runtime type depends on kind: for example a ScreenFeature for kind 0, a Long for kind 10
     * and a TipsInfo for the default branch.
     */
    public final Object target;
    /**
     * Selects the branch that apply runs; it is final, so one instance always performs the same
     * conversion.
     */
    public final int kind;

    public CaseFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only a default branch exists, so every kind composes exactly as the interface's default
     * andThen does.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * The expected input type differs per branch; branches 2, 5, 10 and 24 ignore the input, and
     * 3, 4 and 13 only cast it.
     */
    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                ThemeOptionItem payload = (ThemeOptionItem) object;
                ScreenFeature resultStore = (ScreenFeature) this.target;
                resultStore.getClass();
                String appName = null;
                // The mode's ordinal picks the title: 0 gives the system title, 1 the light one
                // and 2 the dark one, and any other position throws, so a new mode needs its own
                // case here.
                switch (payload.mode.ordinal()) {
                    case 0:
                        appName = resultStore.resolveDelegate().systemModeTitle();
                        break;
                    case 1:
                        appName = resultStore.resolveDelegate().lightModeTitle();
                        break;
                    case 2:
                        appName = resultStore.resolveDelegate().darkModeTitle();
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown appearance mode: " + payload.mode);
                }
                // The mode becomes the row's identity, while the title and the selected flag
                // become its compared content in ChoiceItem.
                return new ChoiceItem(payload.mode, appName, payload.selected);
            case 1:
                SectionEvent payload5 = (SectionEvent) object;
                CheckoutPresenter resultStore5 = (CheckoutPresenter) this.target;
                resultStore5.getClass();
                // A new view state is built from the event together with the presenter's current
                // session, settings and number and money formatters.
                return new CheckoutViewState(payload5.type, payload5.payload, resultStore5.session(), resultStore5.settings(), resultStore5.services.numberFormatter(), resultStore5.services.moneyFormat());
            case 2:
                // Returns the counter value before the increment, so successive calls yield 0, 1,
                // 2 from a fresh counter.
                // The wallets list's position tracker counts in its own field.
                if (this.target instanceof scroll.PositionTracker tracker) {
                    return Integer.valueOf(tracker.count++);
                }
                // Any other target must be a Counter, whose value field is incremented in place,
                // so every function sharing that counter advances the same sequence.
                return Integer.valueOf(((Counter) this.target).value++);
            case 3:
                PortedServerUrlRecord payload2 = (PortedServerUrlRecord) object;
                PortedServerUrlRecord controllerHost = (PortedServerUrlRecord) this.target;
                // The builder takes the options of the target record; the input record is cast but
                // its own options are not read.
                return new PermutationBuilder(controllerHost.options);
            case 4:
                NamedServerUrlRecord payload3 = (NamedServerUrlRecord) object;
                // Works like kind 3, except that the options come from the record held by a
                // ServerRecordHolder target.
                return new PermutationBuilder(((ServerRecordHolder) this.target).record.options);
            case 5:
                Object items = this.target;
                // Returns the captured list itself for any input, so every caller receives the
                // same ArrayList instance.
                return (ArrayList) items;
            // Kinds 6, 7, 9 and 15 forward the input into a subject on the target and answer TRUE,
            // so the value of the map step is only its side effect.
            case 6:
                ((OrderEventSource) this.target).events.onNext((OrderEvent) object);
                return Boolean.TRUE;
            case 7:
                ((OrderStateSource) this.target).updates.onNext((OrderStateChange) object);
                return Boolean.TRUE;
            case 8:
                ResultItem resultItem = (ResultItem) object;
                ResultLookup resultLookup = (ResultLookup) this.target;
                // The cached repository's source is asked first; the lookup's repository must be a
                // CachedResultRepository or the cast fails.
                Maybe maybe = ((CachedResultRepository) resultLookup.repository).source.find(resultItem, 1000L);
                DeferredCall deferredCall = new DeferredCall(resultLookup, resultItem, 2);
                // When the cached Maybe completes empty, the deferred call supplies the fallback
                // Single, which is created only at subscription time.
                Single single = maybe.switchIfEmpty(new SingleDefer<>(deferredCall));
                ResultMapper resultMapper = new ResultMapper(15);
                // Nothing is subscribed inside apply; the mapper converts the item only once the
                // returned Single is subscribed.
                return new SingleMap<>(single, resultMapper);
            case 9:
                ((EventStream) this.target).eventSubject.onNext((StatusEvent) object);
                return Boolean.TRUE;
            case 10:
                // Returns the captured Long for every input, acting as a constant function.
                return (Long) this.target;
            case 11:
                Transaction authorization = (Transaction) object;
                AuthorizationMapper authorizationMapper = (AuthorizationMapper) this.target;
                TransactionCategory category = authorization.category;
                TransactionCategory expectedCategory = TransactionCategory.ORDER_AUTHORIZATION_WALLET;
                // A category other than wallet authorization is only reported; the record is still
                // built, carrying the transaction's own category.
                if (category != expectedCategory) {
                    authorizationMapper.errorReporter.report(new IllegalArgumentException("Wrong category of authorization transaction. TransactionCategory = " + String.valueOf(authorization.category)));
                }
                // The kind is fixed to AUTHORIZATION here, unlike kind 12, which derives it from
                // category and direction.
                return new TransactionRecord(authorization.card, new Payable(authorization), new Payable(authorization.targetId, authorization.targetName), TransactionKind.AUTHORIZATION, authorization.category, authorization.direction, authorization.amount, authorization.comment);
            case 12:
                Transaction transaction = (Transaction) object;
                CardRef paymentCard = transaction.card;
                Payable ownSide = new Payable(transaction);
                Payable otherSide = new Payable(transaction.targetId, transaction.targetName);
                TransactionCategory paymentCategory = transaction.category;
                TransactionKind paymentKind = TransactionKind.PAYMENT;
                // With no category, only the direction decides: CREDIT becomes TOP_UP and anything
                // else stays PAYMENT.
                if (paymentCategory == null) {
                    if (transaction.direction == TransactionDirection.CREDIT) {
                        paymentKind = TransactionKind.TOP_UP;
                    }
                } else {
                    // category positions that mark top-ups and fines
                    int categoryIndex = paymentCategory.ordinal();
                    // The category is matched by ordinal position, so reordering the
                    // TransactionCategory constants changes the result; ordinal 16 gives FINE, 39
                    // gives TOP_UP only with a CREDIT direction, and an unmatched ordinal such as
                    // 5 stays PAYMENT.
                    if (categoryIndex == 1) {
                        paymentKind = TransactionKind.TOP_UP;
                    } else if (categoryIndex == 16 || categoryIndex == 32) {
                        paymentKind = TransactionKind.FINE;
                    } else if (categoryIndex == 39 && transaction.direction == TransactionDirection.CREDIT) {
                        paymentKind = TransactionKind.TOP_UP;
                    }
                }
                return new TransactionRecord(paymentCard, ownSide, otherSide, paymentKind, transaction.category, transaction.direction, transaction.amount, transaction.comment);
            case 13:
                Long input = (Long) object;
                // The whole chain is reversed, so both the extracted long key and the tie-breaker
                // order descending; the Long input is only cast.
                Comparator comparator = Comparator.comparingLong(new SortKeyExtractor(1)).thenComparing(
                        new TieBreaker(1)).reversed();
                return new SortedItems(comparator);
            case 14:
                TransactionKind transactionKind = (TransactionKind) object;
                CardRef accountHolder = (CardRef) ((R1_2) this.target).c;
                // One filter is built per requested transaction kind, paired with the card taken
                // from the target.
                return new TransactionFilter(accountHolder, transactionKind);
            case 15:
                ((NoticeStream) this.target).notices.onNext((OrderNotice) object);
                return Boolean.TRUE;
            case 16:
                Collection payload7 = (Collection) object;
                CardsPresenter resultStore4 = (CardsPresenter) this.target;
                resultStore4.getClass();
                // Only the first entry is used, so an empty collection makes next() throw
                // NoSuchElementException.
                PaymentMethodEntry dynamicCreateCard = (PaymentMethodEntry) payload7.iterator().next();
                boolean matchesSelection = resultStore4.deckHolder.matches(dynamicCreateCard.cardId(), resultStore4.cardIds);
                boolean isEmpty = resultStore4.cardIds.isEmpty();
                PaymentMethodEntry existing = resultStore4.deckHolder.find(dynamicCreateCard.cardId(), resultStore4.cardIds);
                // The fifth argument is true when the selection is non-empty and holds no matching
                // entry, and the sixth is true only when such an entry exists and is preferred;
                // for example, with non-empty cardIds and no match, the fifth argument is true and
                // the sixth false.
                return new CardItem(dynamicCreateCard.cardId(), ((CardDetails) dynamicCreateCard.details).brand, dynamicCreateCard.title(), dynamicCreateCard.subtitle(), !isEmpty && existing == null, (existing == null || !existing.isPreferred()) ? false : true, isEmpty, ((CardDetails) dynamicCreateCard.details).status == PaymentMethodStatus.EXPIRED, matchesSelection);
            case 17:
                Station station = (Station) object;
                AddressFormatter stationFormatter = ((StationListScreen) this.target).addressFormatter;
                return new StationRow(station, stationFormatter);
            case 18:
                Location payload10 = (Location) object;
                AddressFormatter locationFormatter = ((ScreenBinding) this.target).addressFormatter;
                return new LocationRow(payload10, locationFormatter);
            case 19:
                ResultCallback resultCallback = (ResultCallback) object;
                ItemSource resultStore9 = (ItemSource) this.target;
                resultStore9.getClass();
                // The source is wrapped, delivery moves to its scheduler, and each item completes
                // through the callback dispatcher; nothing runs until the returned Completable is
                // subscribed.
                return Observable.wrap(resultStore9).observeOn(resultStore9.scheduler).flatMapCompletable((io.reactivex.rxjava3.functions.Function) new CallbackDispatcher(resultCallback, 14));
            case 20:
                // Kind 22 builds the same kind of snapshot when its input is a trip.
                return new OrderSnapshot((OrderContext) this.target, (UpdateOrderPassengerMessage) object);
            case 21:
                Location payload13 = (Location) object;
                return new LocationLabel(payload13, ((WalletPresenter) this.target).mapController.describe(payload13));
            case 22:
                PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) this.target;
                // The lists hold the session's trips: a trip is read as the snapshot of its order (its
                // context and the update it was made from), as case 20 makes one.
                OrderSnapshot snapshot = object instanceof trips.Trip trip
                        ? new OrderSnapshot(trip.context(), (UpdateOrderPassengerMessage) trip.order) : (OrderSnapshot) object;
                CardRef card = snapshot.details().card;
                // A trip's row is the same row by its order's id (the trip's id) when its order names no card.
                if (card == null && object instanceof trips.Trip trip) {
                    card = new CardRef(trip.id);
                }
                TripStatus status = snapshot.status();
                domain.Payable payer = snapshot.payer();
                // The fallback recipient is used only when the snapshot's primary recipient is
                // null.
                domain.Payable recipient = snapshot.recipient() == null ? snapshot.fallbackRecipient() : snapshot.recipient();
                boolean scheduled = snapshot.isScheduled();
                // A scheduled trip shows its scheduled time, and any other trip shows its creation
                // time.
                long time = snapshot.isScheduled() ? snapshot.scheduledTime() : snapshot.createdTime();
                // The route's pickup and destination, each with its place and point.
                model.Stop origin = snapshot.details().pickupStop();
                model.Stop destination = snapshot.details().destinationStop();
                OrderLine orderLine = snapshot.orderLine;
                String code;
                if (orderLine != null) {
                    TripStatus currentStatus = snapshot.status();
                    // The line text survives only when the order's status is in the active set and
                    // the text is not blank; every other path leaves code null.
                    if (OrderStatuses.activeStatuses.contains(currentStatus)) {
                        code = orderLine.text();
                        if (!TextChecks.isBlank(code)) {
                            Long updatedAt = snapshot.updatedAt();
                            // the text is dropped once it is older than 30 minutes
                            if (updatedAt > 0L && viewModel.clock.now() - updatedAt > 1800000L) {
                                code = null;
                            }
                        } else {
                            code = null;
                        }
                    } else {
                        code = null;
                    }
                } else {
                    code = null;
                }
                return new ProductRow(card, status, payer, recipient, scheduled, time, origin, destination, code);
            case 23:
                TimeRange timeRange = (TimeRange) object;
                // Start and end come from the input range, while the label is kept from the target
                // period.
                return new OrderPeriod(timeRange.start, timeRange.end, ((OrderPeriod) this.target).label);
            case 24:
                // Reads the title straight from the host screen's state and ignores the input; the
                // section's host must be a ProfileScreen.
                return (String) ((ProfileScreen) ((ProfileSection) this.target).host).state.title.value;
            case 25:
                // The status is converted by StatusMapper using the binding's context.
                return StatusMapper.map((TripStatus) object, ((AdapterBinding) this.target).context());
            case 26:
                RentPlan rentPlan = (RentPlan) object;
                AddressFormatter planFormatter = ((ScreenBinding) this.target).addressFormatter;
                return new RentPlanRow(rentPlan, planFormatter);
            case 27:
                // The offered bonus values come as amounts (BonusInfo): the amount is the bonus's id.
                Payable payable = object instanceof Long amount ? new Payable() : (Payable) object;
                if (object instanceof Long amount) {
                    payable.id = amount;
                    payable.amount = amount;
                }
                BonusInfo payload17 = (BonusInfo) this.target;
                // Selection is exact equality with the chosen bonus; for example, an amount of 50
                // yields id 50, which is selected when the bonus is 50.
                boolean bonusSelected = payable.id.longValue() == payload17.bonus;
                BonusItemData bonusOption = new BonusItemData();
                bonusOption.value = payable;
                bonusOption.selected = bonusSelected;
                return bonusOption;
            default:
                Double d = (Double) object;
                TipsInfo payload18 = (TipsInfo) this.target;
                // Selection compares doubles exactly, so 10.0 matches a tipsInPercents of 10.0,
                // but a computed 9.999 would not.
                return new TipsItemData(d.doubleValue(), d.doubleValue() == payload18.tipsInPercents);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                // As with andThen, every kind composes through the interface's default compose.
                return Function.super.compose(function);
        }
    }
}
