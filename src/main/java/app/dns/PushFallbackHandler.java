/*
 * Handler whose three untyped fields take different roles depending on which constructor built it;
 * each method casts them to the types it needs, so a method works only on an instance made by the
 * matching constructor. The main logic reads the fallbackUrlsFromPushV2 string from a config store
 * and parses it into server URL records, picking a record kind for each JSON object from
 * ip_gen_id, the doh mode, and the host or ip fields. The other methods read image data through a
 * buffered stream and parser list, wrap an object pool with a factory and a release listener, pass
 * future success or failure on to a retry task, and debounce demo swipe hints with a 750 ms timer.
 */
package app.dns;

import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import com.bumptech.glide.load.ImageHeaderParser;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableTimer;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import app.callback.ResultCallback;
import app.checks.FutureUtil;
import app.client.ClientUtils;
import app.completer.RetryTask;
import configstore.ConfigStore;
import app.core2.TagLogger;
import app.data.DataCallback;
import app.demo.DemoSwipeKey;
import app.demo.DemoSwipeState;
import app.dns.server.FallbackConfig;
import app.dns.server.DohMergeType;
import app.dns.server.DohServerUrlRecord;
import app.dns.server.NamedServerUrlRecord;
import app.dns.server.PortedServerUrlRecord;
import app.dns.server.ServerNameKey;
import app.dns.server.ServerUrlRecord;
import app.dns.server.SimpleServerUrlRecord;
import app.dns.server.ServerRecord;
import app.errors.WrappedException;
import java.util.concurrent.ExecutorService;
import app.executor.ExecutorCallback;
import app.futures.ImageSourceLoader;
import app.futures.TaskScheduler;
import app.header.ImageParser;
import app.imageio.ComponentRegistry;
import app.imageio.MarkableStream;
import app.json.JsonArray;
import app.json.JsonParseException;
import app.load.Priority;
import app.media.MediaTask;
import app.numbers.NumberParser;
import app.objectpool.ObjectPool;
import app.objectpool.ObjectPoolImpl;
import app.dns.config.PermutationConfig;
import app.permutation.PermutationEntry;
import app.pool.ByteArrayPool;
import app.pooling.ObjectFactory;
import app.pooling.PoolListener;
import app.pooling.PoolableItem;
import app.bootstrap.PreferenceStore;
import app.stream.BufferedStreamWrapper;
import app.task.CancelableTask;
import app.common.StringUtils;
import app.viewer.ItemViewHolder;
import app.viewer.OperationAction;
import app.viewer.ResourceFetcher;
import app.viewer.ResultAction;
import app.viewer.ResultTask;
import app.viewer.ResultWrapper;

public final class PushFallbackHandler implements ImageSourceLoader,
        ResourceFetcher, ComponentRegistry, ObjectPool, DataCallback {
    /**
     * payload, config and source hold, per constructor: byte pool, parser list and buffered
     * stream; pool listener, pool and factory; scheduler, swipe-state map and preference store; or
     * whatever the three-argument Object constructor receives.
     */
    public Object payload;
    public Object config;
    public Object source;

    /**
     * The pool and the parser list go through the argument check before they are stored. The input
     * stream is wrapped together with the pool, so the image methods can reset it and read it
     * again.
     */
    public PushFallbackHandler(ByteArrayPool byteArrayPool, InputStream is, List parsers) {
        ClientUtils.checkNotNull(byteArrayPool, "Argument must not be null");
        payload = byteArrayPool;
        ClientUtils.checkNotNull(parsers, "Argument must not be null");
        config = parsers;
        source = new BufferedStreamWrapper(is, byteArrayPool);
    }


    /**
     * Needs a ConfigStore in config and a TagLogger in source, as set through the three-argument
     * Object constructor. On any failure it logs an error that includes the raw string, then
     * removes the stored key so the same bad value is not parsed again on the next call, and
     * returns an empty list.
     */
    public List loadFallbackUrls() {
        final ConfigStore config = (ConfigStore) this.config;
        String urlJson = null;
        try {
            urlJson = config.getString("fallbackUrlsFromPushV2");
            return parseV2Urls(this, urlJson);
        } catch (Throwable e) {
            RuntimeException re = new RuntimeException("Error parsing urls from: " + String.valueOf(urlJson), e);
            ((TagLogger) this.source).error(re);
            config.remove("fallbackUrlsFromPushV2");
            try {
                return Collections.emptyList();
            } catch (Throwable e2) {
                throw new RuntimeException(e2);
            }
        }
    }

    /**
     * Turns a JSON array of server objects into records, then keeps only ServerUrlRecord results.
     * Entries that became ServerNameKey are logged through the handler's logger and dropped. A
     * null or empty string gives an empty list. A malformed array, a non-string subnet or a
     * non-numeric cipher suite throws out of the whole parse instead.
     */
    public static ArrayList<ServerUrlRecord> parseV2Urls(final PushFallbackHandler handler, final String jString)
            throws JsonParseException {
        List<ServerRecord> _records;
        if (StringUtils.isEmpty(jString)) {
            _records = Collections.emptyList();
        } else {
            final var jsonArray = new JsonArray(jString);
            _records = new ArrayList<>(jsonArray.values.size());
            for (int i = 0; i < jsonArray.values.size(); ++i) {
                final var jsonObject = jsonArray.getJsonObject(i);
                // Scheme, host, ip, the generator fields, port and the doh mode are trimmed to
                // null. host_header, sni and the strategy and hash strings are taken as given.
                final var scheme = StringUtils.trimToNull(
                        jsonObject.optString("scheme", null));
                final var hostHeader = jsonObject.optString("host_header", null);
                final var host = StringUtils.trimToNull(
                        jsonObject.optString("host", null));
                var ip = StringUtils.trimToNull(
                        jsonObject.optString("ip", null));
                final var ipGenIdStr = StringUtils.trimToNull(
                        jsonObject.optString("ip_gen_id", null));
                final var ipGenCountStr = StringUtils.trimToNull(
                        jsonObject.optString("ip_gen_count", null));
                final var portStr = StringUtils.trimToNull(
                        jsonObject.optString("port", null));
                final var mode = StringUtils.trimToNull(
                        jsonObject.optString("doh", null));
                final var sni = jsonObject.optString("sni", null);
                final var tlsStrategyStr = jsonObject.optString("tls_strategy", null);
                final var strString = jsonObject.optString("doh_url_merge_strategy", null);
                final var certPublicKeyHashes = jsonObject.optString("cert_public_key_hashes", null);
                final JsonArray dohSubnetsJsonArray = jsonObject
                        .optJsonArray("doh_subnets");
                final var ciphersJsonArray = jsonObject.optJsonArray(
                        "ciphers");
                ArrayList<String> dohSubnets;
                if (dohSubnetsJsonArray == null) {
                    dohSubnets = null;
                } else {
                    dohSubnets = new ArrayList<>();
                    // Each subnet element must be a string. The first non-string element aborts
                    // the whole parse, and its index is given in the message.
                    for (int _i = 0; _i < dohSubnetsJsonArray.values.size(); ++_i) {
                        String value;
                        final var element = dohSubnetsJsonArray.get(_i);
                        if ((element instanceof String)) {
                            value = (String) element;
                        } else {
                            final var message = "JSONArray[" + _i + "] not a string.";
                            throw new JsonParseException(message);
                        }
                        dohSubnets.add(value);
                    }
                }

                // A missing or unparsable port becomes a null port rather than failing the record.
                final var tlsStrategy = ClientUtils.parseTlsStrategy(tlsStrategyStr);
                final var port = NumberParser.parseIntOrNull(portStr);

                final FallbackConfig certPinSet;
                {
                    final byte[][] _public_key_hashes;
                    // A pin set is built only when the hashes string is non-empty and decodes to a
                    // non-null result. Otherwise the record carries no pins.
                    if (!StringUtils.isEmpty(certPublicKeyHashes) &&
                            (_public_key_hashes = ClientUtils.decodeHashes(certPublicKeyHashes)) != null) {
                        certPinSet = new FallbackConfig(_public_key_hashes);
                    } else {
                        certPinSet = null;
                    }
                }

                final PermutationConfig permutationConfig;
                {
                    if (ciphersJsonArray != null) {
                        final List<PermutationEntry> permutationEntries = new ArrayList<>();
                        for (int c = 0,
                             cl = ciphersJsonArray.values.size();
                             c < cl; ++c) {
                            final var jo = ciphersJsonArray.getJsonObject(c);
                            final var csString = jo.optString("suite", null);
                            final var strategyString = jo.optString("strategy", null);
                            boolean shuffle;
                            try {
                                // A shuffle value that optBoolean rejects falls back to false
                                // instead of failing the parse.
                                shuffle = jo.optBoolean("shuffle");
                            } catch (Exception e) {
                                shuffle = false;
                            }
                            List<Integer> cipherSuiteList;
                            if (csString != null) {
                                // Suites come as dash-separated integers; for example 4865-4866
                                // gives [4865, 4866]. A non-numeric part throws
                                // NumberFormatException out of the parse.
                                final var s_strs = csString.split("-");
                                cipherSuiteList = new ArrayList<>(s_strs.length);
                                for (var s_str : s_strs) {
                                    cipherSuiteList.add(Integer.parseInt(s_str));
                                }
                            } else {
                                cipherSuiteList = null;
                            }
                            permutationEntries.add(new PermutationEntry(
                                    ClientUtils.parseStrategy(strategyString),
                                    cipherSuiteList,
                                    shuffle));
                        }

                        // An empty ciphers array gives no permutation config, the same as a
                        // missing array.
                        if (!permutationEntries.isEmpty()) {
                            permutationConfig = new PermutationConfig(permutationEntries);
                        } else {
                            permutationConfig = null;
                        }
                    } else {
                        permutationConfig = null;
                    }
                }

                final ServerRecord r;
                // ip_gen_id takes precedence over the doh mode and the ip and host fields. The
                // count is clamped to 1 through 256, so a parsed 0 becomes 1 and 1000 becomes 256.
                if (ipGenIdStr != null) {
                    r = new PortedServerUrlRecord(
                            ipGenIdStr,
                            Math.max(1, Math.min(NumberParser.parseIntOrDefault(1, ipGenCountStr), 256)),
                            scheme,
                            hostHeader,
                            port,
                            sni,
                            tlsStrategy,
                            certPinSet,
                            permutationConfig);
                } else if (mode == "strict"
                        || (mode != null && mode.equalsIgnoreCase(
                        "strict"))) {
                    // Strict DoH mode, matched case-insensitively, needs a host. Without one, the
                    // raw object becomes a ServerNameKey, which is later logged and dropped.
                    if (host != null) {
                        DohMergeType strategy;
                        // Only subnet_only, in any letter case, selects SUBNET_ONLY. Any other or
                        // missing merge strategy falls back to DEFAULT.
                        if ("subnet_only".equalsIgnoreCase(strString)) {
                            strategy = DohMergeType.SUBNET_ONLY;
                        } else {
                            strategy = DohMergeType.DEFAULT;
                        }

                        // SUBNET_ONLY is accepted only when hasItems reports subnets. Otherwise
                        // the object is kept only as a ServerNameKey.
                        if (strategy == DohMergeType.DEFAULT
                                || StringUtils.hasItems(dohSubnets)) {
                            r = new DohServerUrlRecord(host, strategy, dohSubnets,
                                    scheme, hostHeader,
                                    port, sni, tlsStrategy, certPinSet, permutationConfig);
                        } else {
                            r = new ServerNameKey(jsonObject.toString());
                        }
                    } else {
                        r = new ServerNameKey(jsonObject.toString());
                    }
                } else {
                    // Plain records use ip and fall back to host. The presence of a cipher
                    // permutation decides between the named record type and the simple one, which
                    // takes no permutation.
                    if (ip == null) {
                        ip = host;
                    }
                    if (ip != null) {
                        if (permutationConfig != null) {
                            r = new NamedServerUrlRecord(
                                    scheme,
                                    ip,
                                    hostHeader,
                                    port,
                                    sni,
                                    tlsStrategy,
                                    certPinSet,
                                    permutationConfig);
                        } else {
                            r = new SimpleServerUrlRecord(
                                    scheme, ip, hostHeader,
                                    port, sni, tlsStrategy,
                                    certPinSet);
                        }
                    } else {
                        r = new ServerNameKey(jsonObject.toString());
                    }
                }

                _records.add(r);
            }
        }

        // Second pass over the records: it separates usable URL records from rejected keys, so one
        // bad object does not discard the rest of the list.
        final ArrayList<ServerUrlRecord> serverUrlRecords = new ArrayList<>();
        for (final var r : _records) {
            if (r instanceof ServerUrlRecord) {
                serverUrlRecords.add((ServerUrlRecord) r);
            } else {
                final var re = new IllegalArgumentException(
                        "Wrong v2 url record: " + ((ServerNameKey) r).host);
                ((TagLogger) handler.source).error(re);
            }
        }

        return serverUrlRecords;
    }

    /**
     * Throws an error on API level 29 or higher, so it can guard code limited to older platforms.
     */
    public static void requireLegacyApi() {
        final int _sdkInt = Build.VERSION.SDK_INT;
        if (_sdkInt >= 29) {
            throw new UnsupportedClassVersionError("This function "
                    + "can only be used for API Level < 29.");
        }
    }

    /**
     * Submits a MediaTask with operation code 0 to the executor held in source. cancel submits
     * code 1 and close submits code 2 to the same executor.
     */
    @Override
    public final void scheduleLoad() {
        ((ExecutorService) this.source).submit(new MediaTask(this, new OperationAction(this, 0)));
    }

    @Override
    public final Bitmap decodeBitmap(final BitmapFactory.Options options) {
        // The stream is shared with the orientation and type readers, so it is reset first and
        // decoding starts from the buffered start.
        final MarkableStream is = ((BufferedStreamWrapper) this.source).stream;
        is.reset();
        return BitmapFactory.decodeStream(is, null, options);
    }

    @Override
    public final ClipDescription getDescription() {
        ClipDescription clipDescription = ((ClipDescription) this.payload);
        return clipDescription;
    }

    /**
     * Marks the holder closed before submitting code 2, so the flag is already set when the task
     * runs.
     */
    @Override
    public final void close() {
        ((ItemViewHolder) this.config).closed = true;
        ((ExecutorService) this.source).submit(new MediaTask(this, new OperationAction(this, 2)));
    }

    @Override
    public final void setPosition(int position) {
        ((ItemViewHolder) this.config).position = position;
    }

    /**
     * Wraps the callback twice: once inside the action and once as the result wrapper. Both go to
     * the executor in source.
     */
    @Override
    public final void load(final ResultCallback callback) {
        ((ExecutorService) this.source).submit(new ResultTask(this, new ResultAction(0, this,
                callback), new ResultWrapper(callback)));
    }

    /**
     * Flags poolable items as in the pool and notifies the listener before handing the item back
     * to the wrapped pool. The wrapped pool's answer is returned.
     */
    @Override
    public boolean release(Object item) {
        if (item instanceof PoolableItem) {
            ((PoolableItem) item).getState().inPool = true;
        }
        ((PoolListener) this.payload).onRelease(item);
        return ((ObjectPool) this.config).release(item);
    }

    @Override
    public void setPriority(Priority priority) {
        ((ItemViewHolder) this.config).setPriority(priority);
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public void resetLimit() {
        // Sets the readable limit to the whole buffer length while holding the stream's monitor.
        final MarkableStream is = ((BufferedStreamWrapper) this.source).stream;
        synchronized (is) {
            is.limit = is.buffer.length;
        }
    }

    @Override
    public final Uri getUri() {
        return (Uri) this.source;
    }

    /**
     * Reads the orientation from the reset stream, using the byte pool in payload and the parser
     * list in config.
     */
    @Override
    public final int getImageOrientation() throws IOException {
        final MarkableStream is = ((BufferedStreamWrapper) this.source).stream;
        is.reset();
        return ImageParser.getOrientation(
                (ByteArrayPool) this.payload,
                is,
                (List) this.config);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public final Uri getDataUri() {
        return (Uri) this.config;
    }

    /**
     * Same reset-and-read pattern as the orientation reader, but returns the detected image type.
     */
    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        final MarkableStream is = ((BufferedStreamWrapper) this.source).stream;
        is.reset();
        return ImageParser.getType(
                (ByteArrayPool) this.payload,
                is,
                (List) this.config);
    }

    /**
     * Takes an item from the wrapped pool, and creates one through the factory only when the pool
     * returns null. The creation is logged at verbose level, since priority 2 is Log.VERBOSE. In
     * either case a poolable item is then marked as out of the pool.
     */
    @Override
    public Object acquire() {
        Object o = ((ObjectPool) this.config).acquire();
        if (o == null) {
            o = ((ObjectFactory) this.source).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                final var t = "Created new " + o.getClass();
                Log.v("FactoryPools", t);
            }
        }

        if (o instanceof PoolableItem) {
            var inPool = ((PoolableItem) o).getState();
            inPool.inPool = false;
        }

        return o;
    }

    /**
     * A cancellation is wrapped with a message built from the name held in config and passed to
     * FutureUtil.setResult. Any other failure finishes the retry task with null.
     */
    @Override
    public final void onFailure(final Throwable t) {
        final var cancelled = t instanceof CancellationException;
        final var retryTask = (RetryTask) this.payload;
        if (cancelled) {
            final var wrapped = retryTask.wrapFailure(new WrappedException((String) this.config + " cancelled.", t));
            FutureUtil.setResult(null, wrapped);
        } else {
            retryTask.finish(null);
        }
    }

    /**
     * Attaches the cancelable task in source to the retry task in payload, together with a
     * callback from the helper.
     */
    @Override
    public final void onSuccess(final Object result) {
        final Surface surface = (Surface) result;
        ExecutorCallback callback = android.support.v4.media.session.a_2.g();
        TaskScheduler.attach(true, (CancelableTask) this.source, (RetryTask) this.payload,
                callback);
    }

    @Override
    public final void cancel() {
        ((ExecutorService) this.source).submit(new MediaTask(this, new OperationAction(this, 1)));
    }

    /**
     * Stores the three values as given. loadFallbackUrls, onFailure and onSuccess depend on which
     * types are placed here.
     */
    public PushFallbackHandler(Object source, Object payload, Object config) {
        this.source = source;
        this.payload = payload;
        this.config = config;
    }

    /**
     * Pool mode: acquire and release read the pool from config, the factory from source and the
     * listener from payload.
     */
    public PushFallbackHandler(ObjectPoolImpl pool, ObjectFactory factory, PoolListener listener) {
        this.config = pool;
        this.source = factory;
        this.payload = listener;
    }

    /**
     * Demo swipe mode: starts with an empty state map keyed by swipe key, which debounceDemoSwipe
     * fills.
     */
    public PushFallbackHandler(PreferenceStore store, Scheduler scheduler) {
        super();
        this.source = store;
        this.payload = scheduler;
        this.config = new HashMap<DemoSwipeKey, DemoSwipeState>();
    }

    /**
     * Starts a 750 ms debounce for a key when the list is non-empty and the preference check
     * passes. The returned Completable runs the new state as its action after the timer. Returns
     * null whenever no timer is started.
     */
    public Completable debounceDemoSwipe(Collection list, DemoSwipeKey demoSwipeKey) {
        if (list.size() > 0) {
            boolean isSwipeDone;
            final PreferenceStore ps = (PreferenceStore) this.source;
            final StringBuilder sb = new StringBuilder();
            sb.append("DEMO_SWIPE_FOR_");
            sb.append(demoSwipeKey.name);
            sb.append("_LIST");
            final String value = ps.cache.backend.getString(sb.toString());
            // isSwipeDone is true when the preference is absent, or holds anything other than true
            // in any letter case, as read by Boolean.parseBoolean.
            if (value != null) {
                isSwipeDone = !Boolean.parseBoolean(value);
            } else {
                isSwipeDone = true;
            }
            if (isSwipeDone) {
                boolean isDebouncing = false;
                HashMap map = (HashMap) this.config;
                DemoSwipeState demoSwipeState = (DemoSwipeState) map.get(demoSwipeKey);
                // A state in phase 3 blocks a new timer. Any other existing state is set to phase
                // 2 and then replaced by a new phase-1 state, so a pending earlier timer acts on
                // the replaced object.
                if (demoSwipeState != null) {
                    if (demoSwipeState.phase == 3) {
                        isDebouncing = true;
                    }
                    if (isDebouncing) {
                        return null;
                    }
                    demoSwipeState.phase = 2;
                }
                demoSwipeState = new DemoSwipeState();
                demoSwipeState.phase = 1;
                map.put(demoSwipeKey, demoSwipeState);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Objects.requireNonNull(unit, "unit is null");
                Scheduler scheduler = (Scheduler) this.payload;
                Objects.requireNonNull(scheduler, "scheduler is null");
                return new CompletableTimer(750L, unit, scheduler).andThen(new CompletableFromAction(demoSwipeState));
            }
        }
        // When no timer is started, an existing state that is not in phase 3 is moved to phase 2.
        if (((HashMap) this.config).get(demoSwipeKey) != null) {
            boolean isFinished = false;
            HashMap map = (HashMap) this.config;
            DemoSwipeState demoSwipeState2 = (DemoSwipeState) map.get(demoSwipeKey);
            if (demoSwipeState2.phase == 3) {
                isFinished = true;
            }
            if (!isFinished) {
                demoSwipeState2.phase = 2;
            }
        }
        return null;
    }

    public PushFallbackHandler() {
    }
}
