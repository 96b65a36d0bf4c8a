/*
 * Bundles many small RxJava callbacks and helpers into one class, where the integer kind fixed at
 * construction decides what each interface method does. The one-argument apply covers most kinds:
 * it picks payment providers, wraps values in Optional, turns Optionals or lists into Maybe,
 * builds card and feed holders and normalises order data. transform and test switch on the same
 * kind, while compareTo, bind and the two-argument apply ignore it entirely. Callers such as
 * RequestMapper and WalletRepository choose the kind that matches the value type their stream
 * carries.
 */
package app.dispatch8;

import app.payment.PaymentOutcome;
import app.payment.TicketHolder;
import app.payment.PaymentPayload;
import app.payment.ListHolder;
import app.order.PaymentMethodHolder;
import app.payment.PaymentMethodItem;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;


import app.model.WalletRecord;
import app.model.CardRecord;
import model.CardRef;
import model.PaymentMethod;
import app.model.Payable;

import payment.GatewayProvider;
import payment.MerchantGateways;

import app.details.PaymentDetails;

import app.wrapper.PaymentWrapper;

import app.fare.FareFunction;

import app.records.RecordPredicate;

import app.mapping.RecordMapper;

import app.cards.CardHolder;

import app.order2.Signal;

import app.binding.BindRequest;
import app.binding.BindHost;

import app.editor.Editor;

import app.passenger.ui.LabelViewHolder;

import ordermodel.OrderEntry;

import order2.CreateOrderData;

import app.util.FeedGroup;
import app.util.TagUtil;

import app.reduce.Reducer;

import app.binder.Binder;
import app.binder.BindTarget;

import app.transform.Transformer;

import app.components.Request;

public final class MultiStep implements Function, Predicate, Reducer, BiFunction, Binder, Transformer {
    /**
     * No range is checked here, so a kind that no switch matches takes that method's default
     * branch, and a wrong number shows up as a ClassCastException on the input.
     */
    public final int kind;

    public MultiStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compareTo(Object arg1, Object arg2, Object arg3) {
        OrderEntry o1 = (OrderEntry) arg1;
        OrderEntry o2 = (OrderEntry) arg2;
        Integer dateComparison = (Integer) arg3;
        // The id tie-break runs only when the date comparison is zero: arg3 = 0 falls through to
        // comparing ids, while arg3 = 1 is returned as is. A null arg3 fails on unboxing.
        return dateComparison != 0 ? dateComparison : o1.getId().compareTo(o2.getId());
    }

    @Override
    public Object apply(Object input) {
        switch (kind){
            case 0:
                {
                    // first provider that holds an entry with a negative amount
                    Iterator localIterator = ((Collection)input).iterator();
                    // The labelled continue lets the inner do-while move straight to the next
                    // provider once a provider's entries run out. Null entries and amounts of zero
                    // or more are skipped, so providers A [5, null] and B [3, -2] give
                    // Optional.of(B).
                    label30:
                    while (localIterator.hasNext())
                    {
                        GatewayProvider localGatewayProvider = (GatewayProvider)localIterator.next();
                        Iterator localIterator2 = localGatewayProvider.ids.iterator();
                        Payable localPayable;
                        do
                        {
                            if (!localIterator2.hasNext()) {
                                continue label30;
                            }
                            localPayable = (Payable)localIterator2.next();
                        } while ((localPayable == null) || (localPayable.amount >= 0L));
                        return Optional.of(localGatewayProvider);
                    }
                    return Optional.empty();
                }
            case 1:
                return !((Collection)input).isEmpty();
            case 2:
                // Produces a Maybe: a present value goes through FareFunction(13) and an absent
                // one becomes an empty Maybe, which is what the MaybeFlatten built by findWallet
                // with kind 2 needs.
                return ((Optional)input).map(new FareFunction(13)).orElse(MaybeEmpty.INSTANCE);
            case 3:
                // Returns true as soon as any flattened element passes the predicate, and an empty
                // collection gives false.
                return ((Collection)input).stream().flatMap(new FareFunction(12)).anyMatch(new RecordPredicate(21));
            case 5:
                return Optional.of((Payable)input);
            case 6:
                return TagUtil.mapAll((Collection)input,new FareFunction(15));
            case 10:
                List localObject4 = null;
                Map localMap1 = ((MerchantGateways)input).gatewaysByKey;
                if (localMap1 != null) {
                    // Optional.ofNullable yields empty when either the gateway map or its card
                    // entry is missing. Otherwise the card gateways' values are flattened and
                    // mapped into one list.
                    Map localMap2 = (Map)localMap1.get(payment.PaymentMethod.BY_CARD);
                    if (localMap2 != null) {
                       localObject4 = (List) localMap2.values().stream().flatMap(new RecordMapper(12)).map(new RecordMapper(13)).collect(Collectors.toList());
                    }
                }
            return Optional.ofNullable(localObject4);
            case 11:
                // Kinds 11 and 12 read the primary and secondary values from the wrapped details.
                // RequestMapper uses them, so a missing field ends its stream empty.
                return Optional.ofNullable(((PaymentDetails)((PaymentWrapper)input).value).primary);
            case 12:
                return Optional.ofNullable(((PaymentDetails)((PaymentWrapper)input).value).secondary);
            case 13:
                return Optional.of((WalletRecord)input);
            case 16:
                return Maybe.error(new Throwable("Client estimation has failed"));
            case 17:
                ArrayList localObject16 = ((ListHolder)input).items;
                // A null item list becomes an empty Maybe rather than an error.
                return (localObject16 != null) ? Maybe.just(localObject16) : MaybeEmpty.INSTANCE;
            case 18:
                TicketHolder localObject15 = (TicketHolder)input;
                CardRecord localObject17 = localObject15.card;
                return (localObject17 == null) ? CardHolder.EMPTY :  new CardHolder(localObject17);
            case 19:
                PaymentOutcome localObject18 = (PaymentOutcome)input;
                CardRef localObject20;
                // Only a successful outcome that also has a card reference yields that reference.
                // Success with a null reference falls through to the failure form, which carries
                // the payload.
                if ((localObject18.success) && ((localObject20 = localObject18.ref) != null)) {
                    return new FeedGroup(localObject20, Signal.EMPTY);
                }
                PaymentPayload localObject21 = localObject18.payload;
                return new FeedGroup(null, new Signal(localObject21));
            case 20:
                CreateOrderData localObject22 = (CreateOrderData)input;
                // Incomplete order data is replaced by a fresh instance with both optionals empty,
                // so downstream code never sees a partly filled one.
                if(!localObject22.isComplete()) {
                    Optional.empty();
                    Optional orderIdOpt = Optional.empty();
                    Optional walletIdOpt = Optional.empty();
                    localObject22 = new CreateOrderData(orderIdOpt, walletIdOpt);
                }
                return localObject22;
            case 21:
                Map localObject23 = (Map) input;
                // Returns the map's live values view, not a copy.
                return localObject23.values();
            case 22:
                return TagUtil.mapAll((Collection)input,new FareFunction(16));
            default:
                // Every kind without its own case lands here, including kinds meant for test or
                // transform.
                PaymentMethodHolder holder = (PaymentMethodHolder) input;
                holder.marked = true;
                return holder;
        }
    }

    @Override
    public void bind(Object value, BindTarget target) {
        BindRequest binding = (BindRequest) value;
        Editor view = ((LabelViewHolder) ((BindHost) target)).getLabel();
        view.setText(binding.text);
        view.setHint(binding.hint);
    }

    @Override
    public Object transform(Request request) {
        switch (kind){
            case 26:
                // Kinds 26 to 28 each pick one static entry, and every other kind uses the last
                // one.
                return FirebaseSessionsRegistrar.f(request);
            case 27:
                return FirebaseSessionsRegistrar.e(request);
            case 28:
                return FirebaseSessionsRegistrar.d(request);
            default:
               return FirebaseSessionsRegistrar.c(request);
        }
    }

    @Override
    public boolean test(Object input) {
        switch (kind){
            case 4:
                // Kinds 4, 7, 8 and 9 just unbox the emitted Boolean, so a null input throws a
                // NullPointerException.
                return (Boolean) input;
            case 7:
                return (Boolean) input;
            case 8:
                return (boolean) input;
            case 9:
                return (boolean) input;
            default:
                // instanceof also accepts subclasses of TimeoutException, and any other throwable,
                // or null, gives false.
                return ((Throwable) input) instanceof TimeoutException;
        }
    }

    @Override
    public Object apply(Object holderObject, Object valueObject) {
        PaymentMethodHolder holder = (PaymentMethodHolder) holderObject;
        Double value = (Double) valueObject;

        List source = holder.methods;
        // A null method list is treated as empty, which keeps the given fee.
        if(source == null) {
            source = new ArrayList();
        }
        // a cash-only selection carries no fee
        if(source.size() == 1 &&  ((PaymentMethodItem)source.get(0)).kind == PaymentMethod.CASH) {
            // For example, methods [CASH] with 2.5 give a fee of 0.0, while a cash item plus any
            // other item keeps 2.5.
            value = 0D;
        }
        // The holder is changed in place and the same object is returned.
        holder.fee = value;
        return holder;
    }
}
