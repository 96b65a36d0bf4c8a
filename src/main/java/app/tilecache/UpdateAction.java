/*
 * One RxJava Action whose kind, fixed at construction, picks a single state change on target using
 * argument. The changes include rebuilding or merging a sync store's pending changes, saving
 * device ids, publishing saved-place shortcuts and reference counting. Others put or remove
 * entries in the payment-method stores, several of which then publish their new contents to a
 * subject. Target and argument are cast per branch, so each kind must be built with the matching
 * pair of objects. Kind 27 is a check rather than a change: it throws when a notification was
 * already cleared.
 */
package app.tilecache;

import app.paymentmethods.PaymentMethodKey;

import app.bootstrap.CallbackDispatcher;
import app.bootstrap.PendingState;
import app.bootstrap.PreferenceStore;
import app.dns.server.IndexedFactory;
import app.holder.MultiTypeHolder;
import app.model.PromoBanner;
import app.order.GatewayNotice;
import app.receiver.BiFunctionFactory;
import app.tracking.CompletableTracker;
import app.value.ValueHolder;
import app.actions.ActionEntry;

import amount.TitledAmount;

import android.content.Context;

import chat.AmountStore;
import chat.BiConsumerAdapter;
import chat.EntryMatcher;
import chat.GatewayProviderStore;
import chat.GatewayStore;
import chat.GroupedStore;
import chat.MerchantStore;
import chat.OfferStore;
import chat.PromoBannerStore;
import chat.ServiceStore;
import chat.ValueStore;

import common.IconResource;
import common.PreferencesSource;

import consumers.DispatcherConsumer;

import domain.Candidate;
import model.CardRef;

import entity.PendingChange;

import entities.DeviceIds;

import events.EventObserver;

import filters.ShortcutFilter;

import grouped.GroupedRecord;

import icons.IconLoader;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import merchant.MerchantRecord;

import navigation.NavigationInfo;

import payment.GatewayProvider;
import payment.MerchantGateways;

import phoneinput.PhoneFormState;

import placeformat.PlaceLabelFormatter;

import places.SavedPlace;

import prefs.PrefMaps;

import refcount.RefCountedEntry;

import service.ServiceRecord;

import settings.GatewaySettings;

import shared.CommonUtils;

import shortcutapi.PermissionProvider;

import shortcuts.ShortcutPublisher;

import subscriptions.SubscriptionRegistry;

import app.payment.card.TextJoiner;

import ui.ViewController;

import uirequest.RenderRequest;

public final class UpdateAction implements Action {
    /**
     * Values 0 to 28 select their own branch; every other value disposes target and then runs
     * argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public UpdateAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() throws Throwable {
        switch (this.kind) {
            case 0:
                SyncStore worker = (SyncStore) this.target;
                LinkedHashMap candidates = worker.items;
                // Clearing first makes the result exactly the given list: candidates missing from
                // it disappear, and a later candidate with a repeated id replaces the earlier
                // one's change.
                candidates.clear();
                for (Candidate candidate : (List<Candidate>) this.argument) {
                    candidates.put(candidate.id, new PendingChange(candidate));
                }
                return;
            case 1:
                SyncStore worker1 = (SyncStore) this.target;
                LinkedHashMap candidates1 = worker1.items;
                PendingChange candidate1 = (PendingChange) this.argument;
                PendingChange existing = (PendingChange) candidates1.get(candidate1.record.id);
                // An existing change is updated in place, keeping its position in the
                // insertion-ordered map, and is marked updated and not stale; a new one goes at
                // the end.
                if (existing != null) {
                    existing.value = candidate1.value;
                    existing.updated = true;
                    existing.stale = false;
                } else {
                    candidates1.put(candidate1.record.id, candidate1);
                }
                // Listeners are notified on both paths.
                worker1.notifyChanged();
                return;
            case 2:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                multiTypeHolder.getClass();
                DeviceIds installation = (DeviceIds) this.argument;
                // Each id goes under its own tag key; the installation id is stored in its text
                // form.
                String installationId = installation.installationId.toString();
                PreferenceStore store = (PreferenceStore) multiTypeHolder.target;
                store.putString("INSTALLATION_ID_TAG", installationId);
                store.putString("APPSFLYER_DEVICE_ID_TAG", installation.appsflyerId);
                store.putString("ADVERTISING_ID_TAG", installation.advertisingId);
                store.putString("OS_VERSION_TAG", installation.osVersion);
                store.putString("FIREBASE_APP_INSTANCE_ID_TAG", installation.firebaseInstanceId);
                return;
            case 3:
                ShortcutPublisher shortcutPublisher = (ShortcutPublisher) this.target;
                // The launcher icon is loaded once and shared by every shortcut published below.
                IconResource icon = shortcutPublisher.iconLoader.load("IC_LAUNCHER");
                // Current shortcuts that pass ShortcutFilter are each handed to DispatcherConsumer
                // kind 1 before any saved place is published.
                CallbackDispatcher dispatcher = shortcutPublisher.dispatcher;
                ((PermissionProvider) dispatcher.data).shortcuts().stream()
                        .filter(new ShortcutFilter())
                        .forEach(new DispatcherConsumer(dispatcher, 1));
                // Counts the published shortcuts and serves as each one's rank, so hidden places
                // and blank labels use no number. E.g. with seven places and the second hidden,
                // places 1 and 3 to 6 get ranks 0 to 4.
                int shortcutId = 0;
                // The places are walked in the order CommonUtils.orderedCopy returns.
                for (SavedPlace place : (List<SavedPlace>) CommonUtils.orderedCopy((List) this.argument)) {
                    // At most five saved-place shortcuts are published
                    if (shortcutId == 5) {
                        break;
                    }
                    if (!place.hidden) {
                        String shortLabel = shortcutPublisher.labelFormatter.format(place);
                        if (CommonUtils.isNotBlank(shortLabel)) {
                            // The extras carry the navigation type and the place id as text. The
                            // shortcut's name is the prefix plus that id, so one place always maps
                            // to one shortcut name.
                            HashMap extras = new HashMap();
                            extras.put("NAVIGATION_INFO_TYPE", "ORDER_TO_SAVED_PLACE_TYPE");
                            int placeId = place.id;
                            extras.put("ORDER_TO_SAVED_PLACE_ID_KEY", String.valueOf(placeId));
                            NavigationInfo shortcutInfo = new NavigationInfo(extras);
                            String shortcutName = TextJoiner.join("PREFIX_SAVED_PLACE_", String.valueOf(placeId));
                            ((PermissionProvider) dispatcher.data).publish(shortcutName, shortLabel, shortLabel, icon, shortcutId, shortcutInfo);
                            shortcutId++;
                        }
                    }
                }
                return;
            case 4:
                PhoneFormState regionState = (PhoneFormState) this.target;
                // The typed number is trimmed before the region code prefix is applied, and the
                // result is sent as the "phone" field.
                String prefix = CommonUtils.applyPrefix(regionState.region.code(), ((String) this.argument).trim());
                regionState.fieldSink.accept("phone", prefix);
                return;
            case 5:
                RefCountedEntry tracker = (RefCountedEntry) this.target;
                tracker.getClass();
                // Only the release that takes the count to exactly 0 removes the entry from its
                // owner's map; earlier releases just decrement.
                if (((AtomicInteger) this.argument).decrementAndGet() == 0) {
                    tracker.owner.entries.remove(tracker.key);
                }
                return;
            case 6:
                ViewController viewController = (ViewController) this.target;
                RenderRequest held = (RenderRequest) this.argument;
                // The flag is set under the controller's lock, and refresh runs after the lock is
                // released.
                synchronized (viewController.lock) {
                    held.handled = true;
                }
                viewController.refresh();
                return;
            case 7:
                SubscriptionRegistry subscriptions = (SubscriptionRegistry) this.target;
                subscriptions.listeners.remove((EventObserver) this.argument);
                return;
            case 8:
                PendingState pending = (PendingState) this.target;
                // Overwrites any navigation info already pending.
                pending.pending = (NavigationInfo) this.argument;
                return;
            case 9:
                MerchantStore merchantStore = (MerchantStore) this.target;
                // Every merchant entry is passed to BiConsumerAdapter mode 0 together with the
                // store and the card.
                merchantStore.entries.forEach(new BiConsumerAdapter(0, merchantStore, (CardRef) this.argument));
                return;
            case 10:
                MerchantStore store10 = (MerchantStore) this.target;
                MerchantRecord entry = (MerchantRecord) this.argument;
                // Entries are keyed by the key of their PaymentMethodKey info, so a newer record
                // for the same key replaces the older. Kinds 15, 16, 18, 20 and 26 follow the same
                // rule.
                store10.entries.put(((PaymentMethodKey) entry.info).key, entry);
                return;
            case 11:
                GatewayStore gatewayStore11 = (GatewayStore) this.target;
                MerchantGateways incoming = (MerchantGateways) this.argument;
                // One gateway set per merchant; a newer set replaces the older.
                gatewayStore11.gateways.put(incoming.merchant, incoming);
                return;
            case 12:
                GatewayStore gatewayStore12 = (GatewayStore) this.target;
                GatewaySettings settings = (GatewaySettings) this.argument;
                gatewayStore12.settings.put(settings.cardRef, settings);
                // Saving settings for a card drops that card's gateway set, and then the full
                // settings collection is emitted to subscribers.
                gatewayStore12.gateways.remove(settings.cardRef);
                Collection allSettings = gatewayStore12.settings.values();
                gatewayStore12.settingsSubject.onNext(allSettings);
                return;
            case 13:
                GatewayStore gatewayStore13 = (GatewayStore) this.target;
                CardRef merchantId = (CardRef) this.argument;
                // Removes the card from both maps and emits whatever settings remain, even when
                // the card had none.
                gatewayStore13.settings.remove(merchantId);
                gatewayStore13.gateways.remove(merchantId);
                Collection remaining = gatewayStore13.settings.values();
                gatewayStore13.settingsSubject.onNext(remaining);
                return;
            case 14:
                ValueStore valueStore14 = (ValueStore) this.target;
                // Removes every entry the matcher in mode 0 accepts for the card; the remove kinds
                // 17, 19, 21 and 23 use modes 1 to 4.
                valueStore14.entries.entrySet().removeIf( new EntryMatcher((CardRef) this.argument, 0));
                return;
            case 15:
                ValueStore valueStore15 = (ValueStore) this.target;
                ValueHolder entry15 = (ValueHolder) this.argument;
                valueStore15.entries.put(((PaymentMethodKey) entry15.info).key, entry15);
                return;
            case 16:
                AmountStore amountStore16 = (AmountStore) this.target;
                TitledAmount entry16 = (TitledAmount) this.argument;
                amountStore16.entries.put(((PaymentMethodKey) entry16.info).key, entry16);
                return;
            case 17:
                AmountStore amountStore17 = (AmountStore) this.target;
                amountStore17.entries.entrySet().removeIf( new EntryMatcher((CardRef) this.argument, 1));
                return;
            case 18:
                PromoBannerStore bannerStore18 = (PromoBannerStore) this.target;
                PromoBanner entry18 = (PromoBanner) this.argument;
                bannerStore18.entries.put(((PaymentMethodKey) entry18.info).key, entry18);
                return;
            case 19:
                PromoBannerStore bannerStore19 = (PromoBannerStore) this.target;
                bannerStore19.entries.entrySet().removeIf( new EntryMatcher((CardRef) this.argument, 2));
                return;
            case 20:
                OfferStore offerStore20 = (OfferStore) this.target;
                ActionEntry entry20 = (ActionEntry) this.argument;
                offerStore20.entries.put(((PaymentMethodKey) entry20.info).key, entry20);
                return;
            case 21:
                OfferStore offerStore21 = (OfferStore) this.target;
                offerStore21.entries.entrySet().removeIf( new EntryMatcher((CardRef) this.argument, 3));
                return;
            case 22:
                GroupedStore groupedStore22 = (GroupedStore) this.target;
                // Grouped entries form two levels: an inner map per method key, created by
                // IndexedFactory 25 on first use, holds the records by card.
                GroupedRecord entry22 = (GroupedRecord) this.argument;
                ((Map) ((Map) groupedStore22.entries).computeIfAbsent(((PaymentMethodKey) entry22.info).key, new IndexedFactory(25)))
                        .put(((PaymentMethodKey) entry22.info).cardRef, entry22);
                return;
            case 23:
                GroupedStore groupedStore23 = (GroupedStore) this.target;
                groupedStore23.entries.entrySet().removeIf( new EntryMatcher((CardRef) this.argument, 4));
                return;
            case 24:
                GatewayProviderStore providerStore = (GatewayProviderStore) this.target;
                providerStore.getClass();
                GatewayNotice notice = (GatewayNotice) this.argument;
                CardRef cardId = notice.cardRef;
                String requestId = notice.requestId;
                ArrayList gatewayIds = notice.gatewayIds;
                List gateways = gatewayIds;
                HashMap cache = providerStore.providers;
                GatewayProvider existingProvider = (GatewayProvider) cache.get(cardId);
                if (existingProvider == null) {
                    // A new provider is created from the whole notice. An existing one keeps its
                    // name and gets the new token and ids, with null ids stored as an empty list.
                    cache.put(cardId, new GatewayProvider(cardId, notice.name, requestId, gatewayIds));
                } else {
                    existingProvider.token = requestId;
                    existingProvider.ids = gateways == null ? Collections.emptyList() : gateways;
                }
                // All providers are emitted after either path.
                providerStore.providersSubject.onNext(cache.values());
                return;
            case 25:
                ServiceStore serviceStore25 = (ServiceStore) this.target;
                serviceStore25.entries.forEach(new BiConsumerAdapter(1, serviceStore25, (CardRef) this.argument));
                return;
            case 26:
                ServiceStore serviceStore26 = (ServiceStore) this.target;
                ServiceRecord entry26 = (ServiceRecord) this.argument;
                serviceStore26.entries.put(((PaymentMethodKey) entry26.info).key, entry26);
                return;
            case 27:
                // Looks up the notification key in the cleared-notifications map loaded from the
                // context's preferences. If the key is absent, run returns normally.
                Long cancelledAt = (Long) PrefMaps.load(new PreferencesSource((Context) this.target), "cleared_notifications", new BiFunctionFactory(27))
                        .get((String) this.argument);
                if (cancelledAt != null) {
                    // Integer division floors to whole seconds: a cancellation 90,500 ms ago gives
                    // 90.
                    long ageSeconds = (System.currentTimeMillis() - cancelledAt.longValue()) / 1000L;
                    // Throwing makes the action fail, so whatever runs it receives an error for a
                    // notification already cleared.
                    throw new RuntimeException(TextJoiner.appendAndBuild(new StringBuilder("Received already cancelled notification. It was canceled "),
                            ageSeconds, " seconds ago"));
                }
                return;
            case 28:
                CompletableTracker completableTracker = (CompletableTracker) this.target;
                completableTracker.getClass();
                EmptyDisposable empty = EmptyDisposable.INSTANCE;
                // getAndSet swaps in the empty marker atomically, so only the first run sees the
                // real disposable; later runs get the marker and do nothing.
                Disposable d = (Disposable) ((AtomicReference) this.argument).getAndSet(empty);
                if (d != null && d != empty) {
                    // The disposable is only dropped from the tracker's set here, not disposed.
                    completableTracker.disposables.remove(d);
                }
                return;
            // Disposes target first and then runs the argument action, so an error from the action
            // comes after the disposal.
            default:
                ((Disposable) this.target).dispose();
                ((Action) this.argument).run();
                return;
        }
    }
}
