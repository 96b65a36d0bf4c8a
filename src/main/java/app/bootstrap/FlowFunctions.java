/*
 * Groups many small callbacks in one class, and the id given at construction picks the branch that
 * apply, test or create runs, so each instance does one job. apply maps values: it gives empty
 * lists, wraps values in Optional or Maybe, unwraps payloads, and reads from SQLite the transport
 * contexts that have events. test filters pending changes, payment states and booleans, and the
 * two-argument test compares filter options. visit copies a header title, and create returns an
 * executor chosen by annotation. An id with no case in a method falls to that method's default
 * branch.
 */
package app.bootstrap;

import amount.FormattedAmount;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.actions.TransactionExitType;
import app.fare.HeaderListItem;
import app.order.AddCardInfoResponse;
import app.order.WalletOperationResponse;
import app.section.ComparableItem;
import app.screen.ViewEvent;
import app.section.SectionVisitor;
import app.support.PaymentSupport;
import app.tracking.SingletonHolder;
import app.transactions.FilterOption;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.concurrent.UiExecutor;

import container.DependencyContainer;

import entity.PendingChange;

import eventstore.StoreFunction;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import lifecycle.ReleaseListener;

import app.domain.ResultItem;
import model.WrappedResponse;

import money.Money;
import money.MoneyValue;

import paymentmodel.PaymentUpdate;

import payments.PaymentResult;

import predicates.FilterPredicate;

import protocol.ResponseMessage;

import provider.WeakReferenceHolder;

import registry.InstanceFactory;

import screens.ListingScreen;

import section.SectionHolder;

import quatevo.MappingFunction;

import types.PaymentStatus;

import views.ItemViewHolder;

public final class FlowFunctions implements Function, Predicate, BiPredicate, SectionVisitor, StoreFunction, ReleaseListener, InstanceFactory {
    /**
     * The explicit ids of apply, test and create do not overlap, so one id names one behaviour
     * across the interfaces.
     */
    public final int id;

    public FlowFunctions(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                // SessionStream maps the reload subject through this branch, so each reload emits
                // an empty list next to the session lists.
                SingletonHolder momentQueue = (SingletonHolder) obj;
                return Collections.emptyList();

            case 1:
                ResultItem resultItem = (ResultItem) obj;
                return Optional.of(resultItem);

            case 4:
                Optional opt = (Optional) obj;
                // An empty Optional stays empty, and only a present value is passed through
                // MappingFunction 14.
                return opt.map(new MappingFunction(14));

            case 5:
                return ((WrappedResponse) (ResponseMessage) obj).payload;

            case 7:
                SingletonHolder holder = (SingletonHolder) obj;
                // Ignores its input and emits a LOAD_MORE view event with no extra data.
                return new ViewEvent(TransactionExitType.LOAD_MORE, null);

            case 9:
                // Joining events to transport contexts returns only contexts with at least one
                // event, and distinct removes the repeats when a context has several events.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored int priority is turned back into its enum through
                        // PriorityMapping.
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text with default flags, and a null column
                        // stays null instead of becoming an empty array.
                        builder.setExtras(string == null ? null : Base64.decode(string, 0));
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if building a context throws.
                    cursor.close();
                }

            case 10:
                Cursor result = (Cursor) obj;
                // True when the query returned at least one row.
                return result.getCount() > 0;

            case 12:
                // Keeps, in order, the elements that FilterPredicate 11 accepts, in a new list.
                return (List) ((List) obj).stream().filter(new FilterPredicate(11)).collect(Collectors.toList());

            case 18:
                Long num = (Long) obj;
                return PaymentSupport.isPositive(num);

            case 19:
                PaymentUpdate paymentResult = (PaymentUpdate) obj;
                return paymentResult.payment;

            case 21:
                WalletOperationResponse responseX0 = (WalletOperationResponse) obj;
                // Emits the wallet id only when success is true, and booleanValue needs success to
                // be non-null.
                return responseX0.success.booleanValue() ? Maybe.just(responseX0.walletId) : Maybe.empty();

            case 22:
                Money money = (Money) obj;
                return (MoneyValue) money;

            case 23:
                Money moneyNext = (Money) obj;
                return (FormattedAmount) moneyNext;

            case 24:
                PaymentResult msg2 = (PaymentResult) obj;
                // Wraps the result's value in a new Money.
                return new Money(msg2.value);

            default:
                // A null addCardInfos gives an empty Optional rather than a failure.
                return Optional.ofNullable(((AddCardInfoResponse) obj).addCardInfos);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.id) {
            case 2:
                // Passes only changes not marked deleted; syncOne in SessionSyncManager applies
                // this filter before id 3.
                return !((PendingChange) obj).deleted;
            case 3:
                PendingChange offer = (PendingChange) obj;
                // Passes when the local value differs from the record's synced value, and
                // Objects.equals counts two nulls as equal, so such a change is dropped.
                return !Objects.equals(offer.value, offer.record.syncedValue);
            case 17:
                PendingChange offer2 = (PendingChange) obj;
                // Lets the change itself decide whether its current value can be synced.
                return offer2.canSync(offer2.value);
            case 20:
                PaymentStatus status = ((PaymentResult) obj).status;
                // Passes every status except PROCESSING and PROCESSING_3DS, so as a filter it lets
                // through only results that are no longer processing.
                return status != PaymentStatus.PROCESSING_3DS && status != PaymentStatus.PROCESSING;
            case 25:
                // Ids 25 to 27 and the default all pass exactly when the Boolean is true; a null
                // Boolean throws on unboxing.
                return ((Boolean) obj).booleanValue();
            case 26:
                return ((Boolean) obj).booleanValue();
            case 27:
                return ((Boolean) obj).booleanValue();
            default:
                return ((Boolean) obj).booleanValue();
        }
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        FilterOption first = (FilterOption) obj;
        FilterOption second = (FilterOption) obj2;
        // Options are compared by reference with ==, not with equals.
        return first.option == second.option;
    }

    @Override
    public final void visit(ComparableItem comparableItem, SectionHolder target) {
        HeaderListItem entry = (HeaderListItem) comparableItem;
        SectionHolder listingTarget = target;
        ItemViewHolder header = ((ListingScreen) listingTarget).header;
        // Copies the header item's title onto the listing screen's header view.
        header.setText(entry.title);
    }

    @Override
    public final void release(WeakReferenceHolder holder) {
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (this.id) {
            case 13:
                // Ids 13, 14 and 15 map to the executors RegistrarExecutors keeps for Background,
                // Blocking and Lightweight, and any other id gets the UI executor.
                return RegistrarExecutors.get(Background.class);
            case 14:
                return RegistrarExecutors.get(Blocking.class);
            case 15:
                return RegistrarExecutors.get(Lightweight.class);
            default:
                return UiExecutor.INSTANCE;
        }
    }
}
