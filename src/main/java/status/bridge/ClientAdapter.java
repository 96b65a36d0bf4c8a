/*
 * ClientAdapter is one adapter class that implements many unrelated callback and factory
 * interfaces, and each method treats the single delegate field as the object that interface needs.
 * The constructors and the kind code decide what delegate holds: a byte buffer, a counter, a
 * preference store, a text view helper, or any object passed in. A lazily created shared instance
 * wraps a preference store built from the application context. Most methods only cast delegate and
 * forward the call, so the caller must pair each method with an adapter built around the matching
 * delegate type.
 */
package status.bridge;

import camera.ImageReaderWrapper;

import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderProxy;
import app.dispatch5.OptionKey;
import app.dispatch5.OptionEntry;
import app.dispatch5.CameraInfoRef;
import cameraimpl.ReadableConfig;

import app.dispatch2.SwitchTask;
import app.dispatch2.OptionCallback;

import captcha.CaptchaComponent;

import app.handlers.StepHandler;

import rpc.CallStatus;

import engine.Engine;
import engine.EngineClock;
import engine.EngineConfig;

import core.CallCounter;
import core.ChannelCore;
import core.EnumNames;
import core.LogHost;
import core.TransportListener;

import app.signin.BaseStep;
import app.signin.SignInStep;

import analytics.AnalyticsComponent;
import analytics.ErrorReporter;
import analytics.LevelLogger;
import analytics.LevelMapping;
import analytics.LogSink;
import analytics.NetworkResponder;
import analytics.ResponseCallback;
import analytics.SettingCodes;
import analytics.SettingState;
import analytics.TitleTextView;

import loader.AssetFetcherFactory;
import loader.AssetPathLoader;
import loader.ClientTask;
import loader.ContentUriLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import app.task.CancelableTask;

import services.CardService;

import binder.RemoteProxy;

import app.checks.Checks;

import codec.ByteCodec;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.recaptcha2.ComponentProvider;

import config.CodecDefaults;

import text.TemplateFormatter;

import errors.RemoteFailure;

import events.EventCallback;

import fetch.AssetFetcher;
import fetch.Fetcher;
import fetch.UriFetcher;

import futures.AsyncTransform;
import futures.FutureUtils;

import engine.ValueHolder;

import inference.InferenceEngine;

import app.inject.ValueProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCache;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import mappers.Mapper;

import configutil.ConfigDefaults;

import org.tensorflow.lite.TensorFlowLite;

import parcels.ParcelMarkers;

import registry.LookupEntry;
import registry.Registry;

import remote.RemoteSettings;

import results.StatusResult;

import runtime.RuntimeInfo;

import store.LocalStore;
import actions.StoreAction;

import sync.DeferredSync;
import sync.SyncRepository;

import textview.TextViewHelper;

import tracking.Tracker;

import transport.Endpoint;

import trips.TripInfoProvider;

import app.signin.ScreenState;

import updates.CardUpdate;

import model.CardRef;
import wallet.CardSelection;
import wallet.TripInfo;

import app.services.ServiceHolder;

public class ClientAdapter implements ReadableConfig, ImageAvailableListener, Continuation, SuccessContinuation, AsyncTransform, ValueProvider, TransportListener, CallCounter, StepHandler, ResponseCallback, ErrorReporter, LoaderFactory, AssetFetcherFactory, ClientTask {
    // Selects which role this adapter plays and how delegate is interpreted.
    public final int kind;
    /**
     * Holds whatever object the current role needs; each method casts it to its own expected type,
     * so calling a method on an adapter built for another role throws ClassCastException.
     */
    public Object delegate;
    /**
     * Set once by obtain and returned on every later call; both static accessors are synchronized
     * on the class, so only one instance is ever created.
     */
    public static ClientAdapter instance;

    /**
     * Kind 7 gives a fresh byte buffer for appendText, appendMapped and encodeBuffer, and kind 15
     * gives a counter for increment. Kind 24 leaves delegate null. Any other kind stores the
     * LookupEntry from the shared registry.
     */
    public ClientAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                delegate = new ByteArrayOutputStream();
                return;
            case 15:
                delegate = new AtomicLong();
                return;
            case 24:
                return;
            default:
                {
                    LookupEntry entry = (LookupEntry) Registry.shared.get(LookupEntry.class);
                    delegate = entry;
                    return;
                }
        }
    }

    /**
     * Loads the store and then its defaults in that order, before any caller can reach the adapter
     * through obtain.
     */
    public ClientAdapter(Context context) {
        kind = 0;
        PreferenceStore store = PreferenceStore.getInstance(context);
        delegate = store;
        store.load();
        store.loadDefaults();
    }

    public ClientAdapter(TextView view) {
        kind = 13;
        Checks.checkNotNull(view, "textView cannot be null");
        delegate = new TextViewHelper(view);
    }

    public ClientAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Passes the application context, so the cached adapter is built from it rather than from the
     * caller's own context; reentering the class monitor in obtain is allowed.
     */
    public static synchronized ClientAdapter getInstance(Context context) {
        return obtain(context.getApplicationContext());
    }

    public static synchronized ClientAdapter obtain(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new ClientAdapter(context);
            return instance;
        }
    }

    /**
     * A null, empty or multi-character signature yields UNINITIALIZED; only a one-character string
     * is looked up by code. For example, "ab" gives UNINITIALIZED.
     */
    public static ClientAdapter createFromSignature(String signature) {
        SettingState sigFormatType = TextUtils.isEmpty(signature) || signature.length() > 1 ? SettingState.UNINITIALIZED : SettingCodes.fromCode(signature.charAt(0));
        return new ClientAdapter(sigFormatType, 21);
    }

    @Override
    public void increment() {
        ((AtomicLong) delegate).getAndAdd(1L);
    }

    @Override
    public Completable syncState() { return ((SignInStep) delegate).screen.repository.refresh(); }

    /**
     * Ends the sign-in session directly, with no check of the card selection that advance
     * performs.
     */
    @Override
    public void proceed() { ((SignInStep) delegate).session().finish(); }

    @Override
    public void teardown() { }

    /**
     * Shows progress both by setting the visible field and by calling setVisible, and clears all
     * three inputs.
     */
    @Override
    public void restart() {
        SignInStep step = (SignInStep) delegate;
        ScreenState screen = step.screen;
        screen.progress.visible = true;
        screen.primaryInput.reset();
        step.screen.secondaryInput.reset();
        step.screen.tertiaryInput.reset();
        step.screen.progress.setVisible(true);
    }

    /**
     * Finishes when no cards are listed, or when exactly one is listed and a card is already
     * selected. For example, a count of 1 with no selected card, or a count of 3, resets only the
     * primary and secondary inputs and shows progress instead.
     */
    @Override
    public void advance() {
        SignInStep step = (SignInStep) delegate;
        CardSelection selection = step.session().selection;
        CardRef selectedCard = step.session().selectedCard;
        int count;
        if (selection != null) {
            // A null selection counts as zero cards, which leads straight to finish.
            count = selection.count();
        } else {
            count = 0;
        }
        if (count <= 1 && (selectedCard != null || count != 1)) {
            step.session().finish();
        } else {
            ScreenState screen = step.screen;
            screen.progress.visible = true;
            screen.primaryInput.reset();
            step.screen.secondaryInput.reset();
            step.screen.progress.setVisible(true);
        }
    }

    @Override
    public Completable syncCached() {
        SignInStep step = (SignInStep) delegate;
        SyncRepository repository = step.screen.repository;
        // Deferring means the sync work starts only when something subscribes, not when this
        // method runs.
        DeferredSync deferred = new DeferredSync(repository, 1);
        CompletableDefer defer = new CompletableDefer(deferred);
        LocalStore store = repository.store;
        // The hook-wrapped completable runs only after the deferred sync completes.
        // CompletableCache then runs the chain once and replays its result to every later
        // subscriber.
        Completable completable = Completable.concatArray(defer, repository.withHooks(new StoreAction(store, 11), new StoreAction(store, 12)));
        return new CompletableCache(completable);
    }

    @Override
    public void stop() { }

    /**
     * Expects delegate to be a ContentResolver; this matches the ContentUriLoader path in build.
     */
    @Override
    public Fetcher fetcherFor(Uri uri) { return new UriFetcher(((ContentResolver) delegate), uri, 1); }

    @Override
    public Fetcher assetFetcher(AssetManager manager, String path) {
        return new AssetFetcher(manager, path, 0);
    }

    /**
     * A failed task gives false and a result code of 0 gives true. Any other code returns the
     * delegate source's task, so the outcome waits until that source is completed elsewhere.
     */
    @Override
    public Object then(Task task) {
        if (task.getException() != null) {
            return Tasks.forResult(false);
        } else {
            StatusResult result = (StatusResult) task.getResult();
            if (result.code == 0) {
                return Tasks.forResult(true);
            } else {
                return ((TaskCompletionSource) delegate).getTask();
            }
        }
    }

    /**
     * A missing native method is turned into a failed task instead of an error thrown to the
     * caller; success gives a task with a null result.
     */
    @Override
    public Task then(Object value) {
        RuntimeInfo info = (RuntimeInfo) value;
        InferenceEngine engine = (InferenceEngine) delegate;
        try {
            TensorFlowLite.a();
            engine.initializeNative(info.pointer);
        } catch (UnsatisfiedLinkError e) {
            return Tasks.forException(new Exception("Native initialization method not found", e));
        }
        return Tasks.forResult(null);
    }

    @Override
    public CameraInfoRef getDefaultKey() { return (CameraInfoRef) delegate; }

    /**
     * Zooming in is allowed only while the current scale is below maxScale, and zooming out is
     * always allowed. For example, at scale 3 with a maximum of 3, a zoom of 1.2 is ignored but
     * 0.8 is applied around the point x, y.
     */
    public void scaleAround(float zoom, float x, float y) {
        CaptchaComponent captchaComponent = ((CaptchaComponent) delegate);
        if (captchaComponent.getScale() < captchaComponent.maxScale || zoom < 1) {
            captchaComponent.matrix.postScale(zoom, zoom, x, y);
            captchaComponent.applyMatrix();
        }
    }

    /**
     * Writes a single int of 0 and sends transaction code 18; a RemoteException becomes an
     * unchecked RemoteFailure.
     */
    public void invokeRemoteVoid() {
        try {
            RemoteProxy proxy = (RemoteSettings) delegate;
            Parcel parcel = proxy.obtainData();
            int marker = ParcelMarkers.MARKER;
            parcel.writeInt(0);
            proxy.transact(parcel, 18);
        } catch (RemoteException e) { throw new RemoteFailure(4, e); }
    }

    /**
     * Sends the flag as 1 or 0 with transaction code 4, and wraps failures the same way as
     * invokeRemoteVoid.
     */
    public void invokeRemoteFlag(boolean enabled) {
        try {
            RemoteProxy proxy = (RemoteSettings) delegate;
            Parcel parcel = proxy.obtainData();
            int marker = ParcelMarkers.MARKER;
            parcel.writeInt(enabled ? 1 : 0);
            proxy.transact(parcel, 4);
        } catch (RemoteException e) { throw new RemoteFailure(4, e); }
    }

    @Override
    public void onShutdown(CallStatus status) {
        // Fails unless the channel's shutdown flag was already set before this callback.
        Checks.checkState("Channel must have been shut down", ((ChannelCore) delegate).shutdown.get());
    }

    /**
     * Kind 25 builds an asset loader from the AssetManager delegate; every other kind builds a
     * content URI loader. Both receive this adapter as their fetcher factory.
     */
    @Override
    public Loader build(LoaderRegistry registry) {
        switch (kind) {
            case 25:
                return new AssetPathLoader(0, (AssetManager) delegate, this);
            default:
                return new ContentUriLoader(this);
        }
    }

    @Override
    public void onDispatch(OptionCallback visitor) {
        getDefaultKey().visitOptions(visitor);
    }

    @Override
    public void onResponse(String str, int i11,
                  IOException iOException,
                  byte[] bArr, Map map) {
        ((NetworkResponder) delegate).onResult(str, i11, iOException, bArr, map);
    }

    @Override
    public CancelableTask apply(Object value) {
        // The mapper runs right away on the calling thread, and the result is wrapped in an
        // already completed future, so a mapper exception is thrown from apply itself.
        return FutureUtils.immediate(((Mapper) delegate).apply(value));
    }

    /**
     * Builds a new Engine on every call. The holder's fifth and sixth slots supply config and
     * clock, and the seventh supplies the tracker.
     */
    @Override
    public Object get() {
        Object shared = Engine.SHARED;
        ValueHolder holder = (ValueHolder) delegate;
        ComponentProvider first = (ComponentProvider) holder.first;
        EngineConfig config = (EngineConfig) holder.fifth;
        EngineClock clock = (EngineClock) holder.sixth;
        ComponentProvider second = (ComponentProvider) holder.second;
        ComponentProvider third = (ComponentProvider) holder.third;
        ComponentProvider fourth = (ComponentProvider) holder.fourth;
        Tracker tracker = (Tracker) holder.seventh;
        return new Engine(first, second, third, fourth, config, clock, tracker);
    }

    /**
     * Only a null or empty origin is accepted; any other value throws. The error is logged under
     * origin auto with the name _err and the current time.
     */
    @Override
    public void reportEvent(String str, String str2, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(str);
        TitleTextView view = (TitleTextView) delegate;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        view.logEventInternal("auto", "_err",
                bundle, true, true, System.currentTimeMillis());
    }

    /**
     * The handle argument is ignored. Under the wrapper's lock it reads the listener and executor,
     * clears pending images and refreshes, then calls the listener outside the lock with the
     * wrapper itself.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy handle) {
        ImageAvailableListener h;
        Executor s;
        synchronized (((ImageReaderWrapper) delegate).lock) {
            ImageReaderWrapper reader = (ImageReaderWrapper) delegate;
            h = reader.listener;
            s = reader.executor;
            reader.pendingImages.clear();
            ((ImageReaderWrapper) delegate).refresh();
        }
        if (h != null) {
            if (s != null) {
                // With an executor set, the listener runs on that executor through a SwitchTask;
                // otherwise it runs on the calling thread.
                s.execute(new SwitchTask(9, this, h));
            } else h.onImageAvailable((ImageReaderWrapper) delegate);
        }
    }

    @Override
    public void onInUse(boolean inUse) {
        ChannelCore channel = (ChannelCore) delegate;
        channel.usageTracker.update(inUse, channel.transportHandle);
    }

    /**
     * Checks shutdown first, then sets terminated and clears the idle state, so maybeTerminate
     * sees the channel already marked terminated.
     */
    @Override
    public void onTerminated() {
        ChannelCore channel = ((ChannelCore) delegate);
        Checks.checkState("Channel must have been shut down", channel.shutdown.get());
        channel.terminated = true;
        channel.updateIdleState(false);
        ChannelCore.maybeTerminate(channel);
    }

    /**
     * Maps the scheme's ordinal to a port: ordinal 0 gives 443, ordinal 1 gives 80, and any other
     * ordinal throws AssertionError naming the scheme.
     */
    public int getPort() {
        final int scheme = ((Endpoint) delegate).scheme;
        switch (TemplateFormatter.ordinal(scheme)) {
            case 0: return 443;
            case 1: return 80;
            default: throw new AssertionError(EnumNames.nameOf(scheme).concat(" not handled"));
        }
    }

    /**
     * Null values are skipped. Others are written using their toString bytes in the platform's
     * default charset.
     */
    public void appendText(Object value) {
        byte[] bytes;
        if (value != null) {
            bytes = value.toString().getBytes();
        } else {
            bytes = null;
        }
        if (bytes != null) {
            try {
                ((ByteArrayOutputStream) delegate).write(bytes);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The function must return a byte array; a null value or a null result writes nothing.
     */
    public void appendMapped(Object value, Function function) {
        byte[] bytes;
        if (value != null) {
            bytes = (byte[]) function.apply(value);
        } else {
            bytes = null;
        }
        if (bytes != null) {
            try {
                ((ByteArrayOutputStream) delegate).write(bytes);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Encodes every byte written so far. The buffer is not reset, so a later call includes earlier
     * data again.
     */
    public byte[] encodeBuffer() {
        byte[] bytes = ((ByteArrayOutputStream) delegate).toByteArray();
        Object defaults = CodecDefaults.DEFAULT;
        return new ByteCodec(9).encode(bytes);
    }

    /**
     * Compares the callback with the first element of each pair in e, and a duplicate only logs a
     * warning. The pair is added under the list's lock, and registration through h happens outside
     * it.
     */
    public void registerListener(EventCallback callback) {
        k0_2 client = (k0_2) delegate;
        ArrayList listeners = client.e;
        j0_2 wrapper;
        synchronized (listeners) {
            for (int i = 0; i < client.e.size(); i++) {
                if (callback.equals(((Pair) client.e.get(i)).first)) {
                    Log.w(client.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new j0_2(callback);
            client.e.add(new Pair(callback, wrapper));
        }
        if (client.h != null) {
            try {
                client.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.e(new q0_2(client, wrapper, 1));
    }

    /**
     * Updates the card only when the new card id differs from the current one and the trip keys
     * match. A null trip counts as a null key, so it matches an update whose tripKey is null. In
     * every other case an empty completable is returned.
     */
    public Completable syncIfMatching(TripInfoProvider provider, CardUpdate update) {
        if (!Objects.equals(provider.getCardId(), update.cardId)) {
            TripInfo trip = provider.getTrip();
            if (Objects.equals(trip == null ? null : trip.key, update.tripKey)) {
                CardService service = (CardService) ((ServiceHolder) delegate).service;
                CardRef card = provider.getPayment().card;
                double amount = provider.getAmount();
                return service.updateCard(card, update.cardId, amount);
            }
        }
        return CompletableEmpty.INSTANCE;
    }

    /**
     * Holds both the adapter's monitor and the store's lock while all preferences are cleared.
     */
    public synchronized void clearStorage() {
        PreferenceStore store = (PreferenceStore) delegate;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public void logEvent(int eventCode, String event, List anyParams, boolean resultName, boolean groupType) {
        // Turns the event code into a level through LevelMapping. Level 1 is error, 2 is warning,
        // 3 is info and 4 is debug; anything else is verbose.
        int level = LevelMapping.ORDINALS[TemplateFormatter.ordinal(eventCode)];
        LogHost host = (AnalyticsComponent) delegate;
        LevelLogger logger;
        switch (level) {
            case 1:
                logger = host.logSink().errorLog;
                break;
            case 2:
                {
                    LogSink sink = host.logSink();
                    // For warnings and info, the resultName flag selects the service logger first,
                    // otherwise a false groupType selects the plain logger and a true one the
                    // client logger.
                    if (resultName) {
                        logger = sink.serviceWarning;
                    } else if (!groupType) {
                        logger = sink.plainWarning;
                    } else logger = sink.clientWarning;
                    break;
                }
            case 3:
                {
                    LogSink sink = host.logSink();
                    if (resultName) {
                        logger = sink.serviceInfo;
                    } else if (!groupType) {
                        logger = sink.plainInfo;
                    } else logger = sink.clientInfo;
                    break;
                }
            case 4:
                logger = host.logSink().debugLog;
                break;
            default:
                logger = host.logSink().verboseLog;
                break;
        }

        // Only 1 to 3 parameters are passed on; with 0 or 4 or more, only the event text is
        // logged. A single parameter goes before the event text.
        int size = anyParams.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.log(event);
                } else {
                    logger.logThree(event, anyParams.get(0), anyParams.get(1), anyParams.get(2));
                }
            } else {
                logger.logTwo(event, anyParams.get(0), anyParams.get(1));
            }
        } else {
            logger.logOne(anyParams.get(0), event);
        }
    }

    /**
     * Each option read forwards to ConfigDefaults with this adapter as the config, using the
     * interface's default logic.
     */
    @Override
    public Set snapshotKeys() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public boolean isAvailable(OptionKey option) {
        return ConfigDefaults.contains(this, option);
    }

    @Override
    public OptionEntry resolveValue(OptionKey option) {
        return ConfigDefaults.priorityOf(this, option);
    }

    @Override
    public Object readValue(OptionKey option, OptionEntry priority) {
        return ConfigDefaults.retrieveWithPriority(this, option, priority);
    }

    @Override
    public Set getKeysFor(OptionKey option) {
        return ConfigDefaults.priorities(this, option);
    }

    @Override
    public Object readNext(OptionKey option) {
        return ConfigDefaults.retrieve(this, option);
    }

    @Override
    public Object readWithArg(OptionKey option, Object paramObject) {
        return ConfigDefaults.retrieveOrDefault(this, option, paramObject);
    }
}
