/*
 * Holds three untyped slots, context, handler and state, which each method casts to the type it
 * needs. The constructor and values used therefore decide which roles an instance can serve: async
 * layout inflation, a weak-reference resource cache, HTTPS GET requests with a query string and
 * headers, finishing a measurement upload, or registering a scheduled task. A slot holding the
 * wrong type makes the calling method throw ClassCastException.
 */
package account.sync;

import appinfo.AppData;
import futures.CompletionFuture;
import futures.RetryTask;
import futures.TaskResolver;
import handlers.HandlerCallback;
import inflate.InflateListener;
import inflate.InflateWorker;
import inflate.LayoutInflateRequest;
import inflate.PlainLayoutInflater;
import keys.CacheKey;
import measurement.Flags;
import measurement.MeasurementDatabase;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.NetworkChecker;
import measurement.UploadCallback;
import pipeline.LoaderResult;
import app.pipeline.TraceCallHandler;
import resources.ResourceEngine;
import resources.ResourceHandle;
import resources.ResourceListener;
import resources.ResourceReference;
import resources.WrappedResource;
import scheduling.BindCallback;
import scheduling.ExecutorCallback;
import scheduling.ScheduledTaskState;
import app.payment.card.TextJoiner;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.D4_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.ReferenceQueue;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

public final class BackgroundWorker implements TaskResolver, UploadCallback {
    public Object context;
    public Object handler;
    public Object state;

    /**
     * Sets up the inflation role that inflateAsync uses. Handler(Callback) binds to the calling
     * thread's Looper, so this constructor must run on a thread that has one.
     */
    public BackgroundWorker(Context context) {
        HandlerCallback callback = new HandlerCallback(this, 3);
        this.state = new PlainLayoutInflater(context);
        this.handler = new Handler(callback);
        this.context = InflateWorker.instance;
    }


    /**
     * Needs the host String in context and AppData in state. Uri.Builder encodes each path segment
     * and the build_version and display_version parameters.
     */
    public static final URL buildSettingsUrl(BackgroundWorker builder) throws MalformedURLException {
        Uri.Builder opt;
        opt = new Uri.Builder().scheme("https").authority((String) builder.context).appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp");
        AppData appData = (AppData) builder.state;
        opt = opt.appendPath(appData.appId).appendPath("settings").appendQueryParameter("build_version", appData.buildInfo.buildVersion).appendQueryParameter("display_version", appData.buildInfo.displayVersion);
        return new URL(opt.build().toString());
    }


    /**
     * Values are URL-encoded in UTF-8 but keys are not, and a null value gives key=. The first
     * next() comes before any hasNext(), so an empty map throws NoSuchElementException.
     */
    public static String appendQuery(String str, Map<String, String> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        if (entry.getValue() == null) {
            sb.append("");
        } else {
            sb.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
        }
        while (it.hasNext()) {
            entry = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) entry.getKey());
            sb.append("=");
            if (entry.getValue() == null) {
                sb.append("");
            } else {
                sb.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
            }
        }
        String stringBuilder = sb.toString();
        if (stringBuilder.isEmpty()) {
            return str;
        }
        // Example: str a?x=1 and map {b: c d} give b=c+d, which gets a leading & and is passed
        // with str to TextJoiner.concat. A str without ? goes to concat3 with ? placed between.
        if (str.contains("?")) {
            if (!str.endsWith("&")) {
                stringBuilder = "&".concat(stringBuilder);
            }
            return TextJoiner.concat(str, stringBuilder);
        }
        return TextJoiner.concat3(str, "?", stringBuilder);
    }

    /**
     * state holds the key-to-reference HashMap, and handler holds the ReferenceQueue. A replaced
     * reference has its resource nulled and is cleared, so removeReference on it later hands
     * nothing back.
     */
    public synchronized void cacheReference(CacheKey key, WrappedResource value) {
        ResourceReference reference = new ResourceReference(key, value, (ReferenceQueue) handler);
        ResourceReference previous = (ResourceReference) ((HashMap) this.state).put(key, reference);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    public void removeReference(ResourceReference key) {
        ResourceHandle resource;
        synchronized (this) {
            ((HashMap) this.state).remove(key.cacheKey);
            // Only cacheable references that still hold a resource are handed back to the listener.
            if (!key.isCacheable) {
                return;
            }
            resource = key.resource;
            if (resource == null) {
                return;
            }
        }
        // Built after the synchronized block ends, so onResourceReleased runs without this
        // worker's lock held.
        WrappedResource wrapped = new WrappedResource(resource, true, false, key.cacheKey, (ResourceListener) this.context);
        ResourceListener listener = (ResourceListener) this.context;
        CacheKey entry = key.cacheKey;
        ((ResourceEngine) listener).onResourceReleased(entry, wrapped);
    }

    /**
     * Uses state as the base URL, handler as the query map and context as the header HashMap, and
     * returns the status and the UTF-8 body. The HttpsURLConnection cast requires an https URL.
     * Both timeouts are ten seconds.
     */
    public LoaderResult fetchResponse() throws IOException {
        HttpsURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        try {
            String url = appendQuery((String) this.state, (Map) this.handler);
            String str = "GET Request URL: " + url;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", str, null);
            }
            httpURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.context).entrySet()) {
                httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            httpURLConnection.connect();

            int responseCode = httpURLConnection.getResponseCode();
            // For status 400 and above, getInputStream throws, so error responses surface as
            // IOException instead of a LoaderResult. The finally block still closes the stream and
            // disconnects.
            inputStream = httpURLConnection.getInputStream();
            String bodyStr = null;
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buf = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = reader.read(buf);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buf, 0, read);
                }

                bodyStr = sb.toString();
            }

            return new LoaderResult(responseCode, bodyStr, 8);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Reuses a pooled request when one is available, else makes a new one. put may block, and an
     * interrupt while waiting is rethrown as a RuntimeException.
     */
    public void inflateAsync(int i, ViewGroup viewGroup, InflateListener dVar) {
        InflateWorker worker = (InflateWorker) this.context;
        LayoutInflateRequest request = (LayoutInflateRequest) worker.requestPool.acquire();
        if (request == null) {
            request = new LayoutInflateRequest();
        }
        request.inflater = this;
        request.resId = i;
        request.parent = viewGroup;
        request.callback = dVar;
        try {
            worker.queue.put(request);
        } catch (InterruptedException e) {
            throw new RuntimeException("Failed to enqueue async inflate request", e);
        }
    }

    @Override
    public void onUploadComplete(String str, int i, IOException iOException, byte[] bArr, Map map) {
        MeasurementService service = (MeasurementService) this.context;
        service.scheduler().checkOnWorkerThread();
        service.ensureInitialized();
        String appId = (String) this.state;
        TraceCallHandler u1 = (TraceCallHandler) this.handler;
        try {
            // Success needs status 200 or 204 and no exception. A 200 with an IOException, or any
            // 500, counts as failure, and the batch timestamp is recorded when a TraceCallHandler
            // is present.
            if (i != 200 && i != 204 || iOException != null) {
                service.logger().info.log("Network upload failed. Will retry later. appId, status", appId, i);
                if (u1 != null) {
                    MeasurementDatabase database = service.database;
                    MeasurementService.requireInitialized(database);
                    database.recordFailedUpload(u1.timestamp);
                }
            } else {
                if (u1 != null) {
                    MeasurementDatabase database = service.database;
                    MeasurementService.requireInitialized(database);
                    Long rowId = u1.timestamp;
                    database.verifyOnWorkerThread();
                    database.verifyInitialized();
                    D4_2.a();
                    // The row whose rowid equals the batch timestamp is deleted only when
                    // UPLOAD_QUEUE is on in the database host's config. An SQLite error is logged
                    // and rethrown.
                    if (((MeasurementHost) database.host).config.isEnabled(null, Flags.UPLOAD_QUEUE)) {
                        SQLiteDatabase writable = database.getWritableDatabase();
                        String[] strArr = {String.valueOf(rowId)};
                        try {
                            if (writable.delete("upload_queue", "rowid=?", strArr) != 1) {
                                database.logger().warn.log("Deleted fewer rows from upload_queue than expected");
                            }
                        } catch (SQLiteException e2) {
                            database.logger().error.log(e2, "Failed to delete a MeasurementBatch in a upload_queue table");
                            throw e2;
                        }
                    }
                }
                service.logger().info.log("Successfully uploaded batch from upload queue. appId, status", appId, i);
                // If more batches are queued for this app and the network is up, they are sent at
                // once and scheduleUploads is skipped. Otherwise, including after a failure,
                // scheduleUploads runs.
                if (service.config().isEnabled(null, Flags.UPLOAD_QUEUE)) {
                    NetworkChecker network = service.network;
                    MeasurementService.requireInitialized(network);
                    if (network.isNetworkConnected()) {
                        MeasurementDatabase database = service.database;
                        MeasurementService.requireInitialized(database);
                        if (database.hasQueuedBatches(appId)) {
                            service.uploadQueuedBatches(appId);
                            return;
                        }
                    }
                }
            }
            service.scheduleUploads();
        } finally {
            service.uploadInProgress = false;
            service.processQueuedCallbacks();
        }
    }

    @Override
    public Object schedule(RetryTask decorated) {

        BindCallback bindCallback = new BindCallback(this, 0);
        ExecutorCallback executorCallback = android.support.v4.media.session.a_2.g();

        CompletionFuture future = decorated.future;
        if (future != null) {
            future.addListener(bindCallback, executorCallback);
        }
        ((ScheduledTaskState) this.context).completer.set(decorated);
        return new StringBuilder("HandlerScheduledFuture-").append(((Callable) this.handler).toString()).toString();
    }

    /**
     * obj goes to context, obj2 to state and obj3 to handler. For fetchResponse, pass (headers,
     * base URL, query map); for onUploadComplete, pass (service, app id, TraceCallHandler).
     */
    public BackgroundWorker(Object obj, Object obj2, Object obj3) {
        this.context = obj;
        this.state = obj2;
        this.handler = obj3;
    }

    /**
     * All slots stay null, and each must be assigned before any method that casts and uses it is
     * called.
     */
    public BackgroundWorker() {}

}
