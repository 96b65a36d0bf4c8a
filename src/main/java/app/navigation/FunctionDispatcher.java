/*
 * Single class standing in for many small RxJava callbacks and list helpers, with the
 * constructor's kind choosing which branch runs. One-argument apply maps order, trip, wallet and
 * navigation values to derived values; test filters payment methods, trip statuses, navigation
 * types and error codes; the two-argument apply pairs or ANDs its inputs. areItemsTheSame, the
 * two-argument test and setTrackingEnabled ignore kind.
 */
package app.navigation;

import analytics.TrackingState;

import wallets.WalletType;

import app.order.OrderDetails;
import app.order.OrderRecord;
import app.order.OrderResponse;
import app.order.OrderSummary;
import app.order.TripStatus;

import app.region.RegionInfoContainer;

import model.CardRef;
import billing.Payment;

import app.convert.Converters;
import app.util.FeedGroup;

import diff.ItemComparator;

import errors.ErrorCodes;

import history.FilterState;

import decisions.ResultHolder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import methods.CardMethod;
import model.PaymentMethod;
import app.order.PaymentMethodHolder;

import navigation.NavigationInfo;

import orders.OrderState;

import payment.GatewayRef;
import payment.PaymentRequest;

import protocol.ResponseMessage;

import app.shield.CrashGuard;

import tracking.TrackingToggle;

import app.state.TripInfoProvider;

import pairs.ValuePair;

import wallets.WalletEntry;
import results.WalletEvent;

/**
 * Acts as one of several small functions, chosen by {@code kind}.
 */
public final class FunctionDispatcher implements Function, ItemComparator, BiFunction, Predicate, TrackingToggle, BiPredicate {
    /**
     * Selects the branch in apply and test; the same number means different things in each method,
     * and any unmatched value falls to that method's default branch.
     */
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj to the type its kind expects, so another type throws ClassCastException.
     */
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                FeedGroup group = (FeedGroup) obj;
                boolean hasDetails;
                // True only when the OrderState in first, its order and that order's details are
                // all non-null.
                if (((OrderState) group.first) != null && ((OrderState) group.first).order != null && ((OrderState) group.first).order.details != null) {
                    hasDetails = true;
                } else {
                    hasDetails = false;
                }

               RegionInfoContainer container;
                // Every path through this block leaves container at RegionInfoContainer.EMPTY, so
                // this case emits that single value whatever the group holds; the checks only
                // decide which path is taken.
                resolve: {
                        container = RegionInfoContainer.EMPTY;
                    if (hasDetails) {
                        OrderDetails details = (OrderDetails) ((Optional) group.second).orElse(null);
                        if (details != null) {
                            // The tree's region container pairs a region's answer with its point, and
                            // an order's details are neither (no route point comes with them): an
                            // order with details gives the empty container as well.
                            container = RegionInfoContainer.EMPTY;
                            break resolve;
                        }
                   }
                }

                return Observable.just(container);
            case 1:
                return Optional.of((OrderDetails) obj);
            case 7:
                return ((GatewayRef) obj).provider;
            case 11:
                return ((ResultHolder) obj).value;
            case 13:
                return ((TripInfoProvider) obj).getStatus();
            case 15:
                NavigationInfo info = (NavigationInfo) obj;
                // Builds a payment request from four navigation entries; WalletType.valueOf throws
                // IllegalArgumentException when the type string names no constant and
                // NullPointerException when it is missing.
                return new PaymentRequest((String) info.entries.get("NAVIGATE_TO_WALLET_ID_KEY"), WalletType.valueOf((String) info.entries.get("NAVIGATE_TO_WALLET_API_PAYMENT_TYPE")), (String) info.entries.get("NAVIGATE_TO_WALLET_MONEY_AMOUNT"), (String) info.entries.get("NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY"));
            case 16:
                // Kinds 16 and 18 wrap a possibly null field in an Optional, while 17 returns
                // details as is.
                return Optional.ofNullable(((OrderResponse) obj).summary);
            case 17:
                return ((OrderResponse) obj).details;
            case 18:
                return Optional.ofNullable(Converters.convert(((OrderResponse) obj).extra));
            case 19:
                // Kinds 19 and 20 behave the same: the payload must be a WalletEntry, whose card
                // and extra become a pair.
                WalletEntry entry = (WalletEntry) ((WalletEvent) obj).payload;
                return new ValuePair(entry.card, entry.extra);
            case 20:
                WalletEntry walletEntry = (WalletEntry) ((WalletEvent) obj).payload;
                return new ValuePair(walletEntry.card, walletEntry.extra);
            case 21:
                // get() throws NoSuchElementException on an empty Optional, so the upstream must
                // hold a value.
                return (CardRef) ((Optional) obj).get();
            case 23:
                return (Double) ((Optional) obj).orElse(0.0);
            case 26:
                return (TripInfoProvider) obj;
            case 27:
                FeedGroup pair = (FeedGroup) obj;
                // Re-wraps the group with first cast to TripInfoProvider and second to Payment, so
                // wrong contents fail here.
                return new FeedGroup((TripInfoProvider) pair.first, (Payment) pair.second);
            case 28:
                return (OrderResponse) (ResponseMessage) obj;
            default:
               // Every kind not listed above lands here, copying the record's three fields into a
               // new OrderSummary.
               OrderRecord record = (OrderRecord) obj;
               OrderSummary summary = new OrderSummary();
               summary.first = record.first;
               summary.second = record.second;
               summary.third = record.third;
               return summary;
        }
    }

    @Override
    public boolean areItemsTheSame(Object o1, Object o2) {
        // Objects.equals makes two nulls the same and a null against a card different.
        CardRef first = (CardRef) o1;
        CardRef second = (CardRef) o2;
        return Objects.equals(first, second);
    }

    @Override
    public void setTrackingEnabled(boolean b) {
        if (b) {
            TrackingState state = TrackingState.INSTANCE;
            // Skips the change while CrashGuard reports TrackingState as crashing; a throw while
            // setting the flag goes to CrashGuard.handle instead of the caller. Both branches
            // differ only in the value set.
            if (!CrashGuard.isCrashing(TrackingState.class)) {
                try {
                    AtomicBoolean enabled = TrackingState.enabled;
                    enabled.set(true);
                } catch (Throwable error) {
                    CrashGuard.handle(TrackingState.class, error);
                }
            }
        } else {
            TrackingState state = TrackingState.INSTANCE;
            if (!CrashGuard.isCrashing(TrackingState.class)) {
                try {
                    AtomicBoolean enabled = TrackingState.enabled;
                    enabled.set(false);
                } catch (Throwable error) {
                    CrashGuard.handle(TrackingState.class, error);
                }
            }
        }

    }

    @Override
    public boolean test(Object obj) {
        boolean matched = false;
        boolean result = false;
        switch (this.kind) {
            case 5:
                PaymentMethodHolder method = (PaymentMethodHolder) obj;
                // True for any non-credit-card method and for unrestricted cards; the CardMethod
                // cast runs only for credit cards, so those holders must be CardMethod instances.
                if (method.type != PaymentMethod.CREDIT_CARD || !((CardMethod) method).restricted) {
                   matched = true;
                }

                return matched;
            case 8:
                if (((TripInfoProvider) obj).getStatus() == TripStatus.TRANSFERRING) {
                   result = true;
                }

                return result;
            case 9:
                if (((TripInfoProvider) obj).getStatus() == TripStatus.STARTED) {
                   result = true;
                }

                return result;
            case 10:
                // Negates the Boolean; a null value throws NullPointerException on unboxing.
                if (!(Boolean) obj) {
                   result = true;
                }

                return result;
            case 12:
                TripInfoProvider provider = (TripInfoProvider) obj;
                // Accepts either status that kinds 8 and 9 accept separately.
                if (provider.getStatus() == TripStatus.STARTED || provider.getStatus() == TripStatus.TRANSFERRING) {
                   result = true;
                }

                return result;
            case 14:
                NavigationInfo navigationInfo = (NavigationInfo) obj;
                // Calling equals on the constant makes a missing entry give false instead of
                // throwing.
                if ("NAVIGATE_TO_WALLET_TYPE".equals(navigationInfo.entries.get("NAVIGATION_INFO_TYPE"))) {
                   result = true;
                }

                return result;
            case 24:
                int code = ErrorCodes.codeOf((Throwable) obj);
                // Kind 24 and the default both accept errors whose code from ErrorCodes.codeOf is
                // 3 or 4.
                if (code == 4 || code == 3) {
                   result = true;
                }

                return result;
            default:
                int errorCode = ErrorCodes.codeOf((Throwable) obj);
                if (errorCode == 4 || errorCode == 3) {
                   result = true;
                }

                return result;
        }
    }

    /** Two values are the same when they are equal (the list's items as {@link #areItemsTheSame} tells them). */
    @Override
    public boolean test(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }

    @Override
    public Object apply(Object o1, Object o2) {
        // Kind 3 pairs the list with its filter state; every other kind treats both arguments as
        // Booleans and returns their logical AND.
        switch (this.kind) {
            case 3:
                List list = (List) o1;
                FilterState filterState = (FilterState) o2;
                return new ValuePair(list, filterState);
            default:
                // o2 is unboxed only when o1 is true, so a null o2 throws only then, while a null
                // o1 always throws.
                if ((Boolean) o1) {
                    if (!(Boolean) o2 || !(Boolean) o2) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
        }
    }
}
