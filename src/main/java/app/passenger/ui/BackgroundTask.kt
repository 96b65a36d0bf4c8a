/*
 * Runs the background job picked by kind, fixed at construction, through one when in run. Most
 * branches share a pattern: they skip the work when B2.a_2.b returns true for the class whose
 * static state they touch, and otherwise run it in a try that passes any Throwable to B2.a_2.a
 * with that same class, so failures stay inside run. Jobs keep no state in this object. They read
 * and write static fields of other classes and shared preferences. Kinds above 18 or below 0 fall
 * to the last branch.
 */
package app.passenger.ui

import android.app.ActivityManager
import android.preference.PreferenceManager
import com.appsflyer.internal.AFi1cSDK
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import org.json.JSONObject
import java.util.UUID

class BackgroundTask(val kind: Int) : Runnable {
    private fun noOp() {}

    override fun run() {
        when (kind) {
            // Reading the field forces class initialization.
            0 -> InitMarker.value
            // Like kind 0, it only reads a static field and uses no value.
            1 -> AlarmManagerSchedulerBroadcastReceiver.a
            2 -> AFi1cSDK.b()
            3 -> j2.c_2.a()
            // Clears j2.h_2.c and reads j2.k_2.c, then calls j2.h_2.d with TIMER unless
            // e9.d_2.k4() returns EXPLICIT_ONLY.
            4 -> if (!B2.a_2.b(j2.h_2::class.java)) {
                try {
                    j2.h_2.c = null
                    j2.k_2.c
                    if (e9.d_2.k4() != j2.j_2.EXPLICIT_ONLY) j2.h_2.d(j2.n_2.TIMER)
                } catch (e: Throwable) {
                    B2.a_2.a(j2.h_2::class.java, e)
                }
            }
            5 -> if (!B2.a_2.b(j2.h_2::class.java)) {
                try {
                    // Q receives the old j2.h_2.a before it is replaced, so later readers get the
                    // fresh i2.y_2(1).
                    j2.i.Q(j2.h_2.a)
                    j2.h_2.a = i2.y_2(1)
                } catch (e: Throwable) {
                    B2.a_2.a(j2.h_2::class.java, e)
                }
            }
            6 -> {
                // The HashSet drops duplicate a values, so w2.n_2.h runs once per distinct value,
                // in no guaranteed order.
                val hashSet = HashSet<Any?>()
                val appEventCollection = j2.h_2.a
                var set: Set<j2.b_2>? = null
                if (!B2.a_2.b(j2.h_2::class.java)) {
                    try {
                        set = appEventCollection.t()
                    } catch (e: Throwable) {
                        B2.a_2.a(j2.h_2::class.java, e)
                    }
                }
                for (next in set!!) {
                    hashSet.add(next.a)
                }
                val it = hashSet.iterator()
                while (it.hasNext()) {
                    w2.n_2.h(it.next() as String, true)
                }
            }
            7 -> if (!B2.a_2.b(k2.a_2::class.java)) {
                try {
                    val appContext = i2.k_2.a()
                    val identifiers = android.support.v4.media.session.a_2.h(appContext)
                    // A null result or a false b runs k2.a_2.a.c() and sets k2.a_2.b to true.
                    // Otherwise nothing changes.
                    if (identifiers == null || !identifiers.b) {
                        k2.a_2.a.c()
                        k2.a_2.b = true
                    }
                } catch (e: Throwable) {
                    B2.a_2.a(k2.a_2::class.java, e)
                }
            }
            8 -> {
                val context = i2.k_2.a()
                var purchaseHistory: ArrayList<String>? = p2.h_2.f(context, p2.c_2.g)
                // The fallback runs only when the first lookup returns an empty list. A non-empty
                // list goes straight to p2.c_2.a.
                if (purchaseHistory!!.isEmpty()) {
                    val billingService = p2.c_2.g
                    var history: ArrayList<String>? = null
                    if (!B2.a_2.b(p2.h_2::class.java)) {
                        try {
                            val emptyHistory = ArrayList<String>()
                            // history comes from manager.a only when p2.c_2.g is non-null and both
                            // manager.b, given the service name, and manager.c, given
                            // getPurchaseHistory, return non-null. Every other path yields an
                            // empty list.
                            history = if (billingService != null) {
                                val manager = p2.h_2.a
                                val serviceClass = manager.b(context, "com.android.vending.billing.IInAppBillingService")
                                if (serviceClass != null && manager.c(serviceClass, "getPurchaseHistory") != null) {
                                    manager.a(manager.d(context, billingService))
                                } else {
                                    emptyHistory
                                }
                            } else {
                                emptyHistory
                            }
                        } catch (e: Throwable) {
                            B2.a_2.a(p2.h_2::class.java, e)
                        }
                    }
                    // If the guard skips the block or it throws, history is still null, and that
                    // null replaces the empty list before the report.
                    purchaseHistory = history
                }
                // The false third argument separates this report from kind 9's subscription
                // report, which passes true.
                p2.c_2.a(context, purchaseHistory, false)
            }
            9 -> {
                val context2 = i2.k_2.a()
                // Reports the same first lookup as kind 8, without kind 8's empty-list fallback,
                // then queries with the "subs" type.
                p2.c_2.a(context2, p2.h_2.f(context2, p2.c_2.g), false)
                val billingService = p2.c_2.g
                var subscriptions: ArrayList<String>? = null
                if (!B2.a_2.b(p2.h_2::class.java)) {
                    try {
                        val manager = p2.h_2.a
                        subscriptions = manager.a(manager.e(context2, billingService, "subs"))
                    } catch (e: Throwable) {
                        B2.a_2.a(p2.h_2::class.java, e)
                    }
                }
                // subscriptions is passed even when the guard or a throw left it null.
                p2.c_2.a(context2, subscriptions, true)
            }
            // Kinds 10 and 11 run the same call.
            10, 11 -> if (!B2.a_2.b(p2.d_2::class.java)) {
                try {
                    p2.d_2.a.d()
                } catch (e: Throwable) {
                    B2.a_2.a(p2.d_2::class.java, e)
                }
            }
            // Loads session info only while r2.c_2.f is null, so later runs skip it.
            12 -> if (r2.c_2.f == null) {
                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(i2.k_2.a())
                val t = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                val t2 = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                val appEventCollection2 = defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                var sessionInfo: mb.g_2? = null
                // Session info is built only when start time, end time and session id are all
                // stored. For example, start 1000 with end 0 leaves sessionInfo null, and that
                // null is still written to r2.c_2.f.
                if (!(t == 0L || t2 == 0L || appEventCollection2 == null)) {
                    sessionInfo = mb.g_2(t, t2)
                    sessionInfo.a = defaultSharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                    val defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(i2.k_2.a())
                    var sourceInfo: b1.k_2? = null
                    // Source info is attached only when the calling-package key exists. Otherwise
                    // sessionInfo.f is set to null.
                    if (defaultSharedPreferences2.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                        sourceInfo = b1.k_2(
                            defaultSharedPreferences2.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null),
                            defaultSharedPreferences2.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false),
                            3
                        )
                    }
                    sessionInfo.f = sourceInfo
                    // e gets the current clock rather than a stored value, while d parses the
                    // stored session id as a UUID.
                    sessionInfo.e = System.currentTimeMillis()
                    sessionInfo.d = UUID.fromString(appEventCollection2)
                }
                r2.c_2.f = sessionInfo
            }
            13 -> if (!B2.a_2.b(s2.e_2::class.java)) {
                try {
                    val sharedPreferences = i2.k_2.a().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                    val modelsJson = sharedPreferences.getString("models", null)
                    // A missing or empty string yields an empty JSONObject, which also keeps fresh
                    // false below.
                    var models = if (modelsJson != null && modelsJson.length != 0) JSONObject(modelsJson) else JSONObject()
                    val requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L)
                    val enabled = w2.i.b(w2.g_2.ModelRequest)
                    val manager = s2.e_2.a
                    var fresh = false
                    // Reuse needs the feature enabled, a non-empty model set, a passing manager
                    // guard and a stored timestamp. For example, a timestamp 172800000 ms old is
                    // under 259200000, so stored models are reused; one 345600000 ms old is
                    // refetched.
                    if (enabled && models.length() != 0 && !B2.a_2.b(manager) && requestTimestamp != 0L) {
                        try {
                            // Stored models are reused for three days.
                            fresh = System.currentTimeMillis() - requestTimestamp < 259200000L
                        } catch (e: Throwable) {
                            B2.a_2.a(manager, e)
                        }
                    }
                    if (!fresh) {
                        // A null from manager.c() ends the job without saving or applying
                        // anything. A non-null result is stored with the current time before use.
                        models = manager.c() ?: return
                        sharedPreferences.edit().putString("models", models.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                    }
                    // Both reused and refetched models go through manager.a and then manager.b, in
                    // that order.
                    manager.a(models)
                    manager.b()
                } catch (e: Exception) {
                    // Ignored.
                } catch (e: Throwable) {
                    B2.a_2.a(s2.e_2::class.java, e)
                }
            }
            14 -> if (!B2.a_2.b(s2.e_2::class.java)) {
                try {
                    v2.d_2.a()
                } catch (e: Throwable) {
                    B2.a_2.a(s2.e_2::class.java, e)
                }
            }
            15 -> if (!B2.a_2.b(s2.e_2::class.java)) {
                try {
                    // A nested guard for q2.b_2. b is set to true before c is read from w2.j_2.b,
                    // so b stays true even if that call throws.
                    if (!B2.a_2.b(q2.b_2::class.java)) {
                        try {
                            q2.b_2.b = true
                            q2.b_2.c = w2.j_2.b("FBSDKFeatureIntegritySample", i2.k_2.b(), false)
                        } catch (e: Throwable) {
                            B2.a_2.a(q2.b_2::class.java, e)
                        }
                    }
                } catch (e: Throwable) {
                    B2.a_2.a(s2.e_2::class.java, e)
                }
            }
            16 -> if (!B2.a_2.b(v2.d_2::class.java)) {
                try {
                    // The flag is set to true before v2.d_2.a.b() runs, so later runs that read it
                    // skip the call even if it throws.
                    if (!v2.d_2.b.get()) {
                        v2.d_2.b.set(true)
                        v2.d_2.a.b()
                    }
                } catch (e: Throwable) {
                    B2.a_2.a(v2.d_2::class.java, e)
                }
            }
            // Kind 17 does nothing.
            17 -> {}
            18 -> {
                val running = w2.q_2.c
                if (!B2.a_2.b(w2.q_2::class.java)) {
                    try {
                        try {
                            // Every w2.p_2 in w2.q_2.b gets a() in iteration order.
                            val iterator = w2.q_2.b.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as w2.p_2).a()
                            }
                        } finally {
                            // The finally clears w2.q_2.c even when an a() call throws. The throw
                            // then reaches the outer catch.
                            running.set(false)
                        }
                    } catch (e: Throwable) {
                        B2.a_2.a(w2.q_2::class.java, e)
                    }
                }
            }
            else -> if (!B2.a_2.b(z2.a_2::class.java)) {
                // Passes the activity manager service to z2.a_2.a. Any Exception, including a
                // failed cast, is dropped silently, and only other Throwables go to B2.a_2.a.
                try {
                    val systemService = i2.k_2.a().getSystemService("activity")
                    z2.a_2.a(systemService as ActivityManager)
                } catch (e: Exception) {
                    // Ignored.
                } catch (e: Throwable) {
                    B2.a_2.a(z2.a_2::class.java, e)
                }
            }
        }
    }
}
