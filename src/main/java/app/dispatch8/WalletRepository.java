/*
 * Builds RxJava chains that fill in and check a payment state. resolve looks up merchant gateways
 * through findWallet when they are missing, mapCards runs a card step only when a predicate
 * rejects the card gateways, and loadRecord and resolveOrDefault chain further dispatcher steps.
 * Each chain passes the same PaymentState object along, and StateUpdater writes results into it.
 * The untyped fields serve two setups: the no-argument constructor fills them with slot objects
 * that toSnapshot copies out, while the eleven-argument constructor stores a logger and
 * collaborators in them, which findWallet relies on.
 */
package app.dispatch8;

import app.steps.StepDispatcher;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import billing.Currency;
import billing.PaymentStatus;

import model.CardRef;
import domain.Payable;

import payment.PaymentState;

import app.paymentmethods.PaymentMethodEntry;

import app.config.ConfigSource;

import app.events.EventSink;

import app.store.Store;

import app.slots.ObjectSlot;
import app.slots.FloatSlot;
import app.slots.IntSlot;
import app.slots.SecondarySlot;
import app.slots.SizeValue;
import app.slots.Snapshot;

import app.base.Slot;

import app.walletdata.WalletSource;
import app.wallet.WalletService;

import app.bootstrap.StartupHook;

import app.platform.WalletGatewayHolder;

import app.core2.TagLogger;

import app.dispatch4.ActionSupplier;

import app.dispatch6.MultiTaskHandler;

import app.dispatch7.CallbackDispatcher;

import app.flow.FlowStep;

public final class WalletRepository {
    /**
     * The field names follow the slot layout, but under the eleven-argument constructor each field
     * holds a different collaborator, so check that constructor before casting.
     */
    public Object cashState;
    public Object bankState;
    public Object cardState;
    public Object walletState;
    public Object cashLimit;
    public Object bankLimit;
    public Object cardLimit;
    public Object walletLimit;
    public Object cashCount;
    public Object bankCount;
    public Object cardCount;
    public Object walletCount;
    /** The stored payment preference (a prefs.PreferenceStore). */
    public Object preferenceStore;
    /** The stored cards (an app.card.CardStore). */
    public Object cardStore;

    public WalletRepository() {
        // Every slot starts empty or at zero, which is the layout toSnapshot reads.
        this.cashState = new ObjectSlot();
        this.bankState = new ObjectSlot();
        this.cardState = new ObjectSlot();
        this.walletState = new ObjectSlot();
        this.cashLimit = new FloatSlot(0.0F);
        this.bankLimit = new FloatSlot(0.0F);
        this.cardLimit = new FloatSlot(0.0F);
        this.walletLimit = new FloatSlot(0.0F);

        this.cashCount = new IntSlot(0);
        this.bankCount = new IntSlot(0);
        this.cardCount = new IntSlot(0);
        this.walletCount = new IntSlot(0);
    }

    public WalletRepository (Set handlers, ConfigSource config, WalletService walletService, EventSink events, Store firstStore, Store secondStore, StartupHook firstHook, StartupHook secondHook, WalletGatewayHolder firstGateway, WalletGatewayHolder secondGateway, Store thirdStore) {
         // cashState gets the logger returned for this class and walletState gets the wallet
         // service, which findWallet casts back to WalletService.
         this.cashState = TagLogger.forClass(WalletRepository.class);
         this.bankState = handlers;
         this.cardState = config;
         this.walletState = walletService;
         this.cashLimit = events;

         this.bankLimit = firstStore;
         this.cardLimit = secondStore;
         this.walletLimit = firstHook;
         this.cashCount = secondHook;
         this.bankCount = firstGateway;
         this.cardCount = secondGateway;
         this.walletCount = thirdStore;
    }

    /**
     * Leaves every field null.
     */
    public WalletRepository(int ignored) {}

    public static void reset(Slot r_payment) {
        Slot frame;
        if(r_payment instanceof ObjectSlot ) {
            frame = (ObjectSlot) r_payment;
        } else if ( r_payment instanceof SecondarySlot) {
            frame = (SecondarySlot) r_payment;
        } else {
            return;
        }
    }

    public static Maybe mapCards(PaymentState payment, Predicate cardLimit,final Function transformer ) {
        // Only card payments can trigger the transformer; any other status, or a predicate that
        // accepts the card gateways, returns the payment unchanged. For card payments merchantInfo
        // must be non-null.
        if (payment.status == PaymentStatus.BY_CARD) {
            ArrayList cards = payment.merchantInfo.getGateways(Currency.BY_CARD, payment.paymentType);
            if (!cardLimit.test(cards)) {
                // The transformer must return a Maybe. StateUpdater mode 1 discards its item, but
                // an empty Maybe makes the whole result empty.
                Maybe maybe = (Maybe) transformer.apply(cards);
                return new MaybeMap<>(maybe, new StateUpdater(payment, 1));
            }
        }
        return Maybe.just(payment);
    }


    public Snapshot toSnapshot() {
        Snapshot holder = new Snapshot(0);
        // References are shared, not copied, so the snapshot and this repository point at the same
        // slot objects.
        holder.cashState = (Slot) this.cashState;
        holder.bankState = (Slot) this.bankState;
        holder.cardState = (Slot) this.cardState;
        holder.walletState = (Slot) this.walletState;

        holder.cashLimit = (SizeValue) this.cashLimit;
        holder.bankLimit = (SizeValue) this.bankLimit;
        holder.cardLimit = (SizeValue) this.cardLimit;
        holder.walletLimit = (SizeValue) this.walletLimit;

        holder.cashCount = (IntSlot) this.cashCount;
        holder.bankCount = (IntSlot) this.bankCount;
        holder.cardCount = (IntSlot) this.cardCount;
        holder.walletCount = (IntSlot) this.walletCount;

        return holder;
    }

    public  Maybe findWallet (CardRef reference) {
        WalletService service = (WalletService) this.walletState;
        Observable observable = service.source.observable();
        // Takes only the first emission, and a source that completes without one leads to the
        // error below.
        ObservableElementAtMaybe first = new ObservableElementAtMaybe<>(observable, 0);
        MaybeMap mapped = new MaybeMap<>(first, new MultiTaskHandler(26, service, reference));
        // MultiTaskHandler(26) must emit an Optional, because MultiStep(2) turns it into a Maybe
        // that is empty when the Optional is.
        MaybeFlatten flattened = new MaybeFlatten<>(mapped, new MultiStep(2));
        return flattened
                .switchIfEmpty(Maybe.error(new RuntimeException("Can't find wallet by Id.")));
    }

    public Single loadRecord(PaymentState payment, Payable order, PaymentMethodEntry wallet) {
        // Maybe.just rejects null, so status must be set. An empty result at any stage ends in
        // Optional.empty() through defaultIfEmpty, so the Single always emits. The step before
        // MultiStep(5) must yield a Payable, or the cast fails.
        return Maybe.just(payment.status)
                .flatMap(new StepDispatcher(this, wallet, payment, 18))
                .mapOptional(new CallbackDispatcher(order, 28))
                .map(new MultiStep(5))
                .defaultIfEmpty(Optional.empty());
    }

    public Maybe resolve(PaymentState param) {
        // Existing merchant info skips the lookup.
        if (param.merchantInfo != null) {
            return Maybe.just(param);
        }
        // MaybeDefer delays findWallet until subscription. A failed lookup reaches the subscriber
        // as findWallet's error, and StateUpdater mode 0 writes the found gateways into param.
        return new MaybeDefer(() -> findWallet(param.origin))
                .map(new StateUpdater(param, 0));
    }

    public Maybe resolveOrDefault(PaymentState param, final Function supplier) {
        // A set status returns at once. Otherwise merchantInfo must be non-null and its extras
        // list too, since Maybe.just rejects null.
        if (param.status != null) {
            return Maybe.just(param);
        }
        List value = param.merchantInfo.extras;
        Maybe maybe = Maybe.just(value);
        Maybe flattened = new MaybeFlatten<>(maybe, new FlowStep(1, value));
        // The supplier step runs at subscription, and only when the FlowStep result is empty.
        Maybe fallback = flattened.switchIfEmpty(new MaybeDefer(new ActionSupplier(13, supplier, value)));
        return new MaybeFlatten(fallback, new MultiTaskHandler(28, this, param));
    }
}
