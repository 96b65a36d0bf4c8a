/*
 * Returns user-facing texts in one of several languages, chosen by an integer index through one
 * `when` expression per text, and also hosts static helpers for app events and user profiles. The
 * event helpers share state in AppEventsSettings: a lock, a lazily created background executor and
 * an activate-app flag. Each access to AppEventsSettings, AppEventDispatcher or
 * OnDeviceEventProcessor is wrapped in a CrashReporter check: the work is skipped while that class
 * is flagged as crashing, and any throwable goes to handleThrowable instead of reaching the
 * caller. The install referrer and the "Me" profile are read from shared preferences and from a
 * JSON object.
 */
package app.localization

import android.content.Context
import android.net.Uri
import android.util.Log
import app.core3.AccessTokenOption
import app.core3.AppContext
import app.core3.LabelSource
import app.core3.ProfileStore
import app.core3.UserProfile
import app.dynamite.ActionSource
import app.events.AppEventLogTask
import app.passenger.ui.BackgroundTask
import app.recaptcha2.ContentSource
import app.bootstrap2.DispatchAdapter
import app.coupon.CouponLabels
import app.crash.CrashReporter
import app.device.OnDeviceEventProcessor
import app.message.MessageProvider
import app.referrer.ReferrerCallback
import app.sdk.FeatureChecker
import app.sdk.SdkFeature
import app.work2.TaskRunnable
import com.android.installreferrer.api.InstallReferrerClient
import messaging.support.AccessTokenAppId
import messaging.support.AppEventDispatcher
import messaging.support.AppEventsSettings
import messaging.support.EventRegistry
import messaging.support.FlushBehavior
import org.json.JSONObject
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * idx picks the language for every getter. Values 13 to 23 have their own cases, and any other
 * value, negatives included, falls to the else branch.
 */
class LocalizedStrings3(val idx: Int):
    MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {
    /**
     * Several indices share one text. For example, 15, 16 and 20 all return the same English
     * label.
     */
    override fun getCommentLabel(): String = when (idx) { 23 -> "Comentario para el conductor"; 22 -> "Komentar za vozača"; 21 -> "Comentário para o motorista"; 20 -> "Comment for a driver"; 19 -> "Komentārs autovadītājam"; 18 -> "ドライバーへのコメント"; 17 -> "Megjegyzés járművezetőnek"; 16 -> "Comment for a driver"; 15 -> "Comment for a driver"; 14 -> "Dodaj komentar za vozača"; 13 -> "Пояснение към поръчката"; else -> "Коментар для водія" }
    /**
     * Only indices 21 and 23 have their own sentence. Every other index, else included, returns
     * the same English text.
     */
    override fun getBonusHint(): String = when (idx) { 23 -> "Tu orden atraerá a más conductores si ofreces un bono."; 22 -> "Your order will attract more drivers if you offer a bonus."; 21 -> "Seu pedido atrairá mais motoristas se você oferecer um bônus."; 20 -> "Your order will attract more drivers if you offer a bonus."; 19 -> "Your order will attract more drivers if you offer a bonus."; 18 -> "Your order will attract more drivers if you offer a bonus."; 17 -> "Your order will attract more drivers if you offer a bonus."; 16 -> "Your order will attract more drivers if you offer a bonus."; 15 -> "Your order will attract more drivers if you offer a bonus."; 14 -> "Your order will attract more drivers if you offer a bonus."; 13 -> "Your order will attract more drivers if you offer a bonus."; else -> "Your order will attract more drivers if you offer a bonus." }
    override fun getOrderLabel(): String = when (idx) { 23 -> "Pedido"; 22 -> "Narudžbina"; 21 -> "Fazer pedido"; 20 -> "Order"; 19 -> "Pasūtīt"; 18 -> "オーダー"; 17 -> "Rendelés"; 16 -> "Order"; 15 -> "Order"; 14 -> "Narudžba"; 13 -> "Поръчай"; else -> "Створити замовлення" }
    override fun getPaymentMethodLabel(): String = when (idx) { 23 -> "Método de pago"; 22 -> "Način plaćanja"; 21 -> "Forma de pagamento"; 20 -> "Payment method"; 19 -> "Maksājuma metodi"; 18 -> "支払方法"; 17 -> "Fizetési mód"; 16 -> "Payment method"; 15 -> "Payment method"; 14 -> "Način plaćanja"; 13 -> "Метод на плащане"; else -> "Спосіб оплати" }
    override fun getOrderStatusError(): String = when (idx) { 23 -> "Error al cambiar estado de la orden"; 22 -> "Promena statusa narudžbine odbijena"; 21 -> "Não foi possível alterar o estado do pedido"; 20 -> "Дуудлагыг өөрчлөх боломжгүй байна"; 19 -> "Atteikts pasūtījuma statusa izmaiņās"; 18 -> "注文ステータスの変更に失敗しました"; 17 -> "A rendelés állapotának módosítása sikertelen"; 16 -> "შეკვეთის სტატუსის შეცვლა წარუმატებელია"; 15 -> "Failed to change the order status"; 14 -> "Neuspješna izmjena statusa vožnje"; 13 -> "Неуспешна промяна на статус"; else -> "Не вдалось змінити статус замовлення" }
    /**
     * addr is inserted unchanged, but its position depends on the language. With idx 15 and "Main
     * St" the result is "From Main St", while indices 16, 17 and 20 put the address before a
     * suffix.
     */
    override fun formatFrom(addr: String): String = when (idx) { 23 -> "Desde $addr"; 22 -> "Od $addr"; 21 -> "A partir de $addr"; 20 -> "$addr -аас"; 19 -> "No $addr"; 18 -> "より$addr"; 17 -> "$addr kezdőártól"; 16 -> "$addr-დან"; 15 -> "From $addr"; 14 -> "Od $addr"; 13 -> "От $addr"; else -> "Від $addr" }
    override fun getOrderNotCreatedError(): String = when (idx) { 23 -> "La solicitud no ha sido creada"; 22 -> "Narudžbina nije kreirana"; 21 -> "O pedido não foi criado"; 20 -> "Дуудлага амжилтгүй"; 19 -> "Pasūtījums nav izveidots"; 18 -> "オーダーが作成されない"; 17 -> "A rendelés nem jött létre."; 16 -> "შეკვეთა არ არის შექმნილი"; 15 -> "Order is not created"; 14 -> "Narudžba nije kreirana"; 13 -> "Поръчката не е създадена"; else -> "Замовлення не було створено" }
    companion object {
        @JvmStatic fun logFormattedMessage(behavior: AccessTokenOption, tag: String, format: String, vararg args: Any?) { AppContext.isLoggingBehaviorEnabled(behavior) }
        /**
         * Passes its arguments unchanged to logMessageImpl. logEvent uses it to emit the
         * activate-app warning.
         */
        @JvmStatic fun logMessage(behavior: AccessTokenOption, tag: String, string: String) { logMessageImpl(behavior, tag, string) }
        @JvmStatic fun logMessageImpl(behavior: AccessTokenOption, tag: String, string: String) { AppContext.isLoggingBehaviorEnabled(behavior) }
        /**
         * The early return inside the lock makes only the first successful call create and
         * schedule the executor. If AppEventsSettings is flagged as crashing, no executor is
         * stored and the null check throws IllegalStateException. The schedule itself is set up
         * outside the lock, with zero initial delay, so BackgroundTask(6) runs at once and then
         * every 86400 seconds (24 hours).
         */
        @JvmStatic fun scheduleDailyTask() { synchronized(AppEventsSettings.lock) { if (AppEventsSettings.backgroundExecutor != null) return; val newExecutor = ScheduledThreadPoolExecutor(1); if (!CrashReporter.isObjectCrashing(AppEventsSettings::class.java)) { try { AppEventsSettings.backgroundExecutor = newExecutor } catch (e: Throwable) { CrashReporter.handleThrowable(AppEventsSettings::class.java, e) } } }; val executor = AppEventsSettings.backgroundExecutor ?: throw IllegalStateException("Required value was null."); executor.scheduleAtFixedRate(BackgroundTask(6), 0, 86400, TimeUnit.SECONDS) }
        /**
         * A referrer connection is started only while "is_referrer_updated" is false or missing,
         * and errors from startConnection are ignored. The stored "install_referrer" value is read
         * right after the connection is started. Because the client reports through its listener,
         * a first call can return null even when a referrer exists.
         */
        @JvmStatic fun getInstallReferrer(): String? { val callback = ReferrerCallback(5); val preferences = AppContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE); if (!preferences.getBoolean("is_referrer_updated", false)) { val client = InstallReferrerClient.newBuilder(AppContext.getApplicationContext()).build(); try { client.startConnection(DispatchAdapter(16, client, callback)) } catch (e: Exception) { } }; return preferences.getString("install_referrer", null) }
        /**
         * Returns AUTO unless AppEventsSettings is flagged as crashing, in which case it returns
         * null.
         */
        @JvmStatic fun getFlushBehavior(): FlushBehavior? = synchronized(AppEventsSettings.lock) { var flushBehavior: FlushBehavior? = null; if (!CrashReporter.isObjectCrashing(AppEventsSettings::class.java)) { try { flushBehavior = FlushBehavior.AUTO } catch (e: Throwable) { CrashReporter.handleThrowable(AppEventsSettings::class.java, e) } }; flushBehavior }
        /**
         * Three independent steps run in order. First, the event is queued on AppEventDispatcher's
         * executor. Next, it is sent for on-device processing when both the feature and the
         * processor are enabled: explicit events always qualify, implicit ones only if their name
         * is in allowedImplicitEvents, and a failed lookup counts as not allowed. Last, for
         * explicit events only, the first "fb_mobile_activate_app" sets the flag. Any explicit
         * event seen before that flag is set logs the warning. For example, "purchase" logged
         * first warns, but after an activate event no later event warns. While AppEventsSettings
         * is flagged as crashing, the flag can never be set, so every explicit non-activate event
         * warns.
         */
        @JvmStatic fun logEvent(appEvent: EventRegistry, accessTokenAppId: AccessTokenAppId) { if (!CrashReporter.isObjectCrashing(AppEventDispatcher::class.java)) { try { AppEventDispatcher.executor.execute(TaskRunnable(19, accessTokenAppId, appEvent)) } catch (e: Throwable) { CrashReporter.handleThrowable(AppEventDispatcher::class.java, e) } }; val onDeviceProcessingEnabled = FeatureChecker.isEnabled(SdkFeature.OnDevicePostInstallEventProcessing); val name = appEvent.eventName; val isImplicit = appEvent.isImplicit; if (onDeviceProcessingEnabled && OnDeviceEventProcessor.isOnDeviceProcessingEnabled()) { val applicationId = accessTokenAppId.applicationId; if (!CrashReporter.isObjectCrashing(OnDeviceEventProcessor::class.java)) { try { if (!CrashReporter.isObjectCrashing(OnDeviceEventProcessor)) { val isEligible = !isImplicit || (try { OnDeviceEventProcessor.allowedImplicitEvents.contains(name) } catch (e: Throwable) { CrashReporter.handleThrowable(OnDeviceEventProcessor, e); false }); if (isEligible) AppContext.getExecutor().execute(AppEventLogTask(5, applicationId, appEvent)) } } catch (e: Throwable) { CrashReporter.handleThrowable(OnDeviceEventProcessor::class.java, e) } } }; if (!isImplicit) { var activateAppRequested = false; if (!CrashReporter.isObjectCrashing(AppEventsSettings::class.java)) { try { activateAppRequested = AppEventsSettings.activateAppEventRequested } catch (e: Throwable) { CrashReporter.handleThrowable(AppEventsSettings::class.java, e) } }; if (!activateAppRequested) { if (name == "fb_mobile_activate_app") { if (!CrashReporter.isObjectCrashing(AppEventsSettings::class.java)) { try { AppEventsSettings.activateAppEventRequested = true } catch (e: Throwable) { CrashReporter.handleThrowable(AppEventsSettings::class.java, e) } } } else { logMessage(AccessTokenOption.APP_EVENTS, "AppEvents", "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events.") } } } }
        /**
         * A null json makes id null, so the method logs a warning and returns without changing the
         * profile. profile_picture uses a null fallback, so a missing key gives a null picture Uri
         * rather than a parsed one. The new profile is passed to setCurrentProfile together with
         * true.
         */
        @JvmStatic fun handleMeResponse(json: JSONObject?) { val id = json?.optString("id"); if (id == null) { Log.w("x", "No user ID returned on Me request"); return }; if (json != null) { val link = json.optString("link"); val picture = json.optString("profile_picture", null); ProfileStore.getInstance().setCurrentProfile(UserProfile(id, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), if (link != null) Uri.parse(link) else null, if (picture != null) Uri.parse(picture) else null), true) } }
    }
}
