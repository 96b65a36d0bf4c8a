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
import app.bootstrap2.DispatchAdapter
import app.core3.AccessTokenOption
import app.core3.LabelSource
import app.core3.ProfileStore
import app.core3.UserProfile
import app.crash.CrashReporter
import app.device.OnDeviceEventProcessor
import app.dynamite.ActionSource
import app.dynamite.ResourceLookup
import app.events.AppEventLogTask
import app.message.MessageProvider
import app.passenger.ui.BackgroundTask
import app.phrase.PhraseJoiner
import app.recaptcha2.ContentSource
import app.referrer.ReferrerCallback
import app.sdk.AppContext
import app.sdk.FeatureChecker
import app.sdk.SdkFeature
import app.work2.TaskRunnable
import booking.BookingRange
import com.android.installreferrer.api.InstallReferrerClient
import coupons.CouponLabels
import format.MessageFormatter
import formatting.TemplateFormatter
import java.util.HashMap
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import messaging.support.AccessTokenAppId
import messaging.support.AppEventDispatcher
import messaging.support.AppEventsSettings
import messaging.support.EventRegistry
import messaging.support.FlushBehavior
import org.json.JSONObject
import screen.ScreenBlock
import app.payment.card.TextJoiner
import app.sdk.LogRedactions

/**
 * idx picks the language for every getter. Values 13 to 23 have their own cases, and any other
 * value, negatives included, falls to the else branch.
 */
class LocalizedStrings3(val idx: Int):
    MessageProvider, LabelSource, ContentSource, ActionSource, CouponLabels {
    /** The locale index under the name some of the texts below read it by. */
    private val index: Int get() = idx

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
        // Locale indices; any other index falls back to the Ukrainian text.
        private const val LANG_BG = 13
        /**
         * The values run contiguously from 13 to 23, and because each is unique, no branch in the
         * `when` blocks can shadow another.
         */
        private const val LANG_HR = 14
        private const val LANG_EN = 15
        private const val LANG_KA = 16
        private const val LANG_HU = 17
        private const val LANG_JA = 18
        private const val LANG_LV = 19
        private const val LANG_MN = 20
        private const val LANG_PT = 21
        private const val LANG_SR = 22
        private const val LANG_ES = 23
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
        @JvmStatic fun handleMeResponse(json: JSONObject?) { val id = json?.optString("id"); if (id == null) { Log.w("x", "No user ID returned on Me request"); return }; if (json != null) { val link = json.optString("link", null); val picture = json.optString("profile_picture", null); ProfileStore.getInstance().setCurrentProfile(UserProfile(id, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), if (link != null) Uri.parse(link) else null, if (picture != null) Uri.parse(picture) else null), true) } }
    }

    /*
     * Maps a fixed integer locale index to ready-to-show UI text for discount, address, route, stop,
     * order and time messages, and serves several provider interfaces from one object. Each method is
     * a standalone switch on the index. Results depend only on the index given at construction and,
     * for the discount message, on the caller's day count and plural category. Calls can come in any
     * order, and nothing is cached or changed. Only indices 13 through 23 have their own text; every
     * other value, negatives included, takes the default branch.
     */
    // Localized UI strings, selected by a locale index; indices without their own entry fall back to Ukrainian.
    /**
     * Builds the discount sentence by joining a lead-in, the caller's days text exactly as given,
     * and a tail picked by plural category. In the default branch a null category is first treated
     * as "other". "few", "one" and "many" each have their own tail, and "other" or any
     * unrecognized category falls to the last tail. For example, index 5 with days "2" and a null
     * category ends in " дня." followed by that last sentence.
     */
    override fun formatDiscountDays(days: String, pluralCategory: String?): String = when (localeIndex) {
            // For branches like this one, only the exact string "one" picks the singular tail; any
            // other value, null included, picks the plural tail.
            13 -> MessageFormatter.concat("Отстъпката ти е валидна за ", days, if (pluralCategory == "one") " ден. Тя ще бъде калкулирана в следващата ти поръчка." else " дни. Тя ще бъде калкулирана при всяка поръчка, започвайки от следващата.")
            14 -> MessageFormatter.concat("Ovaj popust dostupan je ", days, if (pluralCategory == "one") " dan. Primjenjivat će se počevši od prve sljedeće narudžbe." else " dana. Primjenjivat će se počevši od prve sljedeće narudžbe.")
            // Indices 15, 16 and 20 return identical English text. For example, days "3" with
            // category "few" is not "one", so the result is "This discount is available for 3
            // days. It will be applied starting from your very next order."
            15 -> MessageFormatter.concat("This discount is available for ", days, if (pluralCategory == "one") " day. It will be applied starting from your very next order." else " days. It will be applied starting from your very next order.")
            16 -> MessageFormatter.concat("This discount is available for ", days, if (pluralCategory == "one") " day. It will be applied starting from your very next order." else " days. It will be applied starting from your very next order.")
            // Indices 17 and 18 use a single sentence with no plural choice, so pluralCategory has
            // no effect for them.
            17 -> MessageFormatter.concat("Ez a kedvezmény ", days, " napig áll rendelkezésre. A következő rendeléstől kezdve lesz alkalmazva.")
            18 -> MessageFormatter.concat("この割引は ", days, " 日間有効です。次のご注文から適用されます。")
            19 -> MessageFormatter.concat("Šī atlaide ir pieejama ", days, if (pluralCategory == "one") " dienu. Tā tiks piemērota jau jūsu nākamajam pasūtījumam." else " dienas. Tā tiks piemērota jau jūsu nākamajam pasūtījumam.")
            20 -> MessageFormatter.concat("This discount is available for ", days, if (pluralCategory == "one") " day. It will be applied starting from your very next order." else " days. It will be applied starting from your very next order.")
            21 -> MessageFormatter.concat("Este desconto é válido por ", days, if (pluralCategory == "one") " dia. Será aplicado no seu próximo pedido." else " dias. Será aplicado no seu próximo pedido.")
            22 -> MessageFormatter.concat("Ovaj popust biće dostupan ", days, if (pluralCategory == "one") " dan. Primeniće se počev od prve sledeće porudžbine." else " dana. Primeniće se počev od prve sledeće porudžbine.")
            23 -> MessageFormatter.concat("Este descuento estará disponible por ", days, if (pluralCategory == "one") " día. La promoción se aplicará a partir de su siguiente solicitud." else " días. La promoción se aplicará a partir de su siguiente solicitud.")
            else -> MessageFormatter.concat("Знижка діє ", days, when (pluralCategory ?: "other") {
                "few" -> " дні. Вона застосовуватиметься до вашого наступного замовлення."
                "one" -> " день. Вона застосовуватиметься до вашого наступного замовлення."
                "many" -> " днів. Вона застосовуватиметься до вашого наступного замовлення."
                else -> " дня. Вона застосовуватиметься до вашої наступної поїздки."
            })
        }


    /**
     * Returns a fixed hint. Like the other label getters, it takes no input and re-evaluates the
     * switch on every call, so a subclass overriding one getter leaves the others unchanged.
     */
    override fun getAlternateAddressHint(): String = when (localeIndex) {
            13 -> "Можеш да пробваш с друга локация"
            14 -> "Možete pokušati s drugom adresom"
            15 -> "You can try another address"
            16 -> "You can try another address"
            17 -> "Megpróbálkozhatsz egy másik címmel"
            18 -> "別のアドレスを試してみてください。"
            19 -> "Izmēģiniet citu adresi"
            20 -> "You can try another address"
            21 -> "Você pode tentar outro endereço"
            22 -> "Možete da probate sa drugom adresom"
            23 -> "Puedes intentar con otra dirección"
            else -> "Ви можете вибрати іншу адресу"
        }


    /**
     * Uses the same index-to-text mapping pattern as the other getters; indices 15, 16 and 20
     * share the English label.
     */
    override fun getShowRouteLabel(): String = when (localeIndex) {
            13 -> "Покажи маршрута"
            14 -> "Prikažite rutu"
            15 -> "Show the route"
            16 -> "Show the route"
            17 -> "Útvonal megjelenítése"
            18 -> "ルートを表示する"
            19 -> "Rādīt maršrutu"
            20 -> "Show the route"
            21 -> "Mostrar o percurso"
            22 -> "Prikaži rutu"
            23 -> "Mostrar la ruta"
            else -> "Показати маршрут"
        }


    /**
     * Label for confirming the final drop-off point, kept apart from the stop-point label below.
     * Each needs its own branch when a locale is added.
     */
    override fun getConfirmDropOffLabel(): String = when (localeIndex) {
            13 -> "Потвърди дестинация"
            14 -> "Potvrdi mjesto odredišta"
            15 -> "Confirm drop-off point"
            16 -> "Confirm drop-off point"
            17 -> "Lerakási pont megerősítése"
            18 -> "降車場所の確認"
            19 -> "Apstipriniet galapunktu"
            20 -> "Confirm drop-off point"
            21 -> "Confirmar ponto de destino"
            22 -> "Potvrdite krajnje odredište"
            23 -> "Confirmar el punto de llegada"
            else -> "Підтвердити місце висадки"
        }


    /**
     * Label for an intermediate stop rather than the final destination. Every index from 13 to 23
     * has its own branch, so only values outside that range reach the default.
     */
    override fun getConfirmStopLabel(): String = when (localeIndex) {
            13 -> "Потвърди спирка"
            14 -> "Povrdi mjesto zaustavljanja"
            15 -> "Confirm stop point"
            16 -> "Confirm stop point"
            17 -> "A megállítási pont megerősítése"
            18 -> "ストップポイントの確認"
            19 -> "Apstipriniet pieturas vietu"
            20 -> "Confirm stop point"
            21 -> "Confirmar ponto de paragem"
            22 -> "Potvrdite mesto zaustavljanja"
            23 -> "Confirmar el punto de parada"
            else -> "Підтвердити місце зупинки"
        }


    /**
     * Unlike most getters here, indices 16 and 20 do not share the English text of index 15. Each
     * returns its own non-Latin-script label instead.
     */
    override fun getCancelOrderLabel(): String = when (localeIndex) {
            13 -> "Откажи поръчката"
            14 -> "Otkaži narudžbu"
            15 -> "Cancel order"
            16 -> "შეკვეთის გაუქმება"
            17 -> "Rendelés visszavonása"
            18 -> "注文のキャンセル"
            19 -> "Pasūtījuma atcelšana"
            20 -> "Дуудлага цуцлах"
            21 -> "Cancelar pedido"
            22 -> "Otkaži narudžbinu"
            23 -> "Cancelar orden"
            else -> "Відміна замовлення"
        }


    /**
     * Returns a full phrase rather than a one-word label, and no argument or state other than the
     * index affects it.
     */
    override fun getThirdPartyOnlyLabel(): String = when (localeIndex) {
            13 -> "Оперираме само чрез партньори тук"
            14 -> "Samo usluge od treće strane"
            15 -> "Only third-party services"
            16 -> "Only third-party services"
            17 -> "Csak harmadik felek szolgáltatásai"
            18 -> "サードパーティのサービスのみ"
            19 -> "Tikai trešo personu pakalpojumi"
            20 -> "Only third-party services"
            21 -> "Apenas serviços de terceiros"
            22 -> "Samo usluge trećih lica"
            23 -> "Solo servicios de terceros"
            else -> "Лише сторонні служби"
        }


    /**
     * Returns a short status word with no plural handling, so the same text comes back regardless
     * of how many items the caller is describing.
     */
    override fun getAcceptedLabel(): String = when (localeIndex) {
            13 -> "Приемаме"
            14 -> "Prihvaćeno"
            15 -> "Accepted"
            16 -> "Accepted"
            17 -> "Elfogadva"
            18 -> "受諾"
            19 -> "Pieņem"
            20 -> "Accepted"
            21 -> "Aceitos"
            22 -> "Prihvaćeno"
            23 -> "Aceptado"
            else -> "Прийняті"
        }


    /**
     * Returns the longest hint in the set. An index added outside 13 to 23 without its own branch
     * gets the default text, with no error raised.
     */
    override fun getPickUpPointHint(): String = when (localeIndex) {
            13 -> "Моля, избери начален адрес за поръчката от списъка по-долу"
            14 -> "S donjeg popisa odaberite dopušteno mjesto preuzimanja za narudžbu"
            15 -> "Please select a pick-up point allowed for the order from the list below"
            16 -> "Please select a pick-up point allowed for the order from the list below"
            17 -> "Az alábbi listából válaszd ki a rendeléshez megengedett felvételi pontot"
            18 -> "下記よりお受け取り可能な店舗をお選びください。"
            19 -> "Lūdzu, atlasiet iekāpšanas vietu šim pasūtījumam no saraksta zemāk"
            20 -> "Please select a pick-up point allowed for the order from the list below"
            21 -> "Selecione na lista abaixo um ponto de retirada permitido para o pedido"
            22 -> "Izaberite dozvoljeno mesto preuzimanja za porudžbine sa liste u nastavku"
            23 -> "Selecciona un punto de recogida permitido para la orden en la lista que viene a continuación"
            else -> "Виберіть можливе місце посадки за цим замовленням зі списку нижче"
        }


    /**
     * Indices 14 and 22 return the same text here, as do 15, 16 and 20 with the English label.
     */
    override fun getMyLocationLabel(): String = when (localeIndex) {
            13 -> "Моето местоположение"
            14 -> "Moja lokacija"
            15 -> "My location"
            16 -> "My location"
            17 -> "Saját hely"
            18 -> "現在地"
            19 -> "Mana atrašanās vieta"
            20 -> "My location"
            21 -> "Minha localização"
            22 -> "Moja lokacija"
            23 -> "Mi ubicación"
            else -> "Моє місцезнаходження"
        }


    /**
     * Indices 15 and 16 share the English message, while index 20 returns its own text. So the
     * three indices that usually match differ in this getter.
     */
    override fun getInvalidBookingTimeMessage(): String = when (localeIndex) {
            13 -> "Несъществуващо време"
            14 -> "Neispravno vrijeme narudžbe"
            15 -> "Non-existent booking time"
            16 -> "Non-existent booking time"
            17 -> "Nem létező foglalási idő"
            18 -> "存在しない予約時間"
            19 -> "Neesošais pasūtījuma laiks"
            20 -> "Буруу цаг оруулсан байна."
            21 -> "Horário de reserva inexistente"
            22 -> "Neispravno vreme rezervacije"
            23 -> "Hora de reserva no existente"
            else -> "Неіснуючий час замовлення"
        }


    /**
     * As in the cancel-order label, indices 16 and 20 carry their own text instead of the English
     * word used by index 15.
     */
    override fun getNowLabel(): String = when (localeIndex) {
            13 -> "Сега"
            14 -> "Sada"
            15 -> "Now"
            16 -> "ახლა"
            17 -> "Most"
            18 -> "現在"
            19 -> "Tagad"
            20 -> "Одоо"
            21 -> "Agora"
            22 -> "Sada"
            23 -> "Ahora"
            else -> "Зараз"
        }


    /*
     * Supplies the user-facing text for one locale, chosen by an integer index that is fixed when the
     * object is built. Each property getter and each function runs a `when` over that index on every
     * access, so nothing is cached and the result depends only on localeIndex. Indices 13 through 23
     * select a named language branch, and every other value falls through to the else branch. The two
     * functions insert their argument into the chosen template unchanged. One instance implements five
     * interfaces, so a caller holding any one of them reads from the same per-locale table.
     */
    /**
 * localeIndex is a public val with no range check, so any Int is accepted and cannot change later;
 * for example, LocalizedStrings3(15).seatLabel returns "Seats", while LocalizedStrings3(0) or
 * LocalizedStrings3(-1) returns the else text for every member.
 */

    /**
     * The getter is re-evaluated on each read, but it only compares one Int against constants and
     * returns a string literal, so repeated reads are cheap and always give the same value for the
     * same instance.
     */
    override val seatLabel: String
        get() = when (localeIndex) {
            LANG_BG -> "Места"
            LANG_HR -> "Mjesta"
            LANG_EN -> "Seats"
            LANG_KA -> "Seats"
            LANG_HU -> "Ülések"
            LANG_JA -> "座席"
            LANG_LV -> "Sēdvietas"
            LANG_MN -> "Seats"
            LANG_PT -> "Assentos"
            LANG_SR -> "Sedišta"
            LANG_ES -> "Asientos"
            else -> "Місця"
        }

    /**
     * Same dispatch as every other member, so a locale without its own branch here would show the
     * else text even if other members covered it.
     */
    override val shareOrderStatusTitle: String
        get() = when (localeIndex) {
            LANG_BG -> "Сподели изпълнението поръчката"
            LANG_HR -> "Podijelite status narudžbe"
            LANG_EN -> "Share order status"
            LANG_KA -> "Share order status"
            LANG_HU -> "A rendelés állapotának megosztása"
            LANG_JA -> "注文状況の共有"
            LANG_LV -> "Kopīgot pasūtījuma statusu"
            LANG_MN -> "Share order status"
            LANG_PT -> "Compartilhar status do pedido"
            LANG_SR -> "Deljenje statusa narudžbine"
            LANG_ES -> "Compartir el estado del pedido"
            else -> "Спільний доступ до стану замовлення"
        }

    /**
     * Returns a fixed sentence with no driver or order details, so callers that need those must
     * add them outside this text.
     */
    override val reassignedMessage: String
        get() = when (localeIndex) {
            LANG_BG -> "Поръчката беше дадена на друг шофьор"
            LANG_HR -> "Narudžba je dodijeljena drugom vozaču"
            LANG_EN -> "The order was reassigned to another driver"
            LANG_KA -> "The order was reassigned to another driver"
            LANG_HU -> "A rendelés másik járművezetőhöz lett hozzárendelve"
            LANG_JA -> "注文は別のドライバーに割り当てられた"
            LANG_LV -> "Pasūtījums ir piešķirts citam autovadītājam"
            LANG_MN -> "Дахин өөр жолооч дуудлаа"
            LANG_PT -> "O pedido foi atribuído a outro motorista"
            LANG_SR -> "Narudžbina je dodeljena drugom vozaču"
            LANG_ES -> "La orden fue re asignada a otro conductor"
            else -> "Замовлення було призначено іншому водієві"
        }

    /**
     * Unlike several neighbouring members, the LANG_KA branch here has its own distinct text
     * rather than repeating the LANG_EN string, so KA branches cannot be assumed to mirror EN.
     */
    override val cancelledByOperatorMessage: String
        get() = when (localeIndex) {
            LANG_BG -> "Отказана от оператор"
            LANG_HR -> "Operater je otkazao vožnju"
            LANG_EN -> "Cancelled by operator"
            LANG_KA -> "გაუქმებულია ოპერატორის მიერ"
            LANG_HU -> "A kezelő által visszavonva"
            LANG_JA -> "オペレーターによるキャンセル"
            LANG_LV -> "Atcelts ar operatoru"
            LANG_MN -> "Оператор цуцалсан"
            LANG_PT -> "Cancelado pela central"
            LANG_SR -> "Operater je otkazao vožnju"
            LANG_ES -> "Cancelado por un operador"
            else -> "Скасовано оператором"
        }

    /**
     * The address is spliced in verbatim with no trimming or formatting; for example, index 15
     * with "Main St" gives "Pick up at Main St", and an empty address leaves the prefix followed
     * by nothing. The LANG_JA template places the address directly after the label with no
     * separator.
     */
    override fun pickUpAtText(address: String): String = when (localeIndex) {
        LANG_BG -> "Вземане в $address"
        LANG_HR -> "Ukrcavanje u $address"
        LANG_EN -> "Pick up at $address"
        LANG_KA -> "Pick up at $address"
        LANG_HU -> "Felvétel ekkor: $address"
        LANG_JA -> "ピックアップ$address"
        LANG_LV -> "Saņemšana plkst. $address"
        LANG_MN -> "Pick up at $address"
        LANG_PT -> "Recolha às $address"
        LANG_SR -> "Preuzeto u $address"
        LANG_ES -> "Recogida a $address"
        else -> "Посадка о $address"
    }

    /**
     * discount must arrive already formatted, because no template adds a currency or percent sign;
     * for example, index 15 with "10%" gives "Invite your friends and when they book you get 10%
     * coupon as well." Word order around the value differs per language, which is why the whole
     * sentence is a template rather than a prefix plus suffix.
     */
    override fun inviteFriendsText(discount: String): String = when (localeIndex) {
        LANG_BG -> "Покани приятелите си в приложението и когато някой от тях поръча, ще получиш $discount отстъпка."
        LANG_HR -> "Pozovi svoje prijatelje i kada oni ostvare vožnju, ostvarit ćeš $discount popust također."
        LANG_EN -> "Invite your friends and when they book you get $discount coupon as well."
        LANG_KA -> "Invite your friends and when they book you get $discount coupon as well."
        LANG_HU -> "Hívd meg a barátaidat, és amikor foglalnak, $discount kupont fogsz kapni."
        LANG_JA -> "お友達を招待して、そのお友達が予約すると、$discount クーポンがもらえます。"
        LANG_LV -> "Aiciniet draugus un katru reizi, kad viņi veiks pasūtījumu, jūs saņemsiet $discount kuponu."
        LANG_MN -> "Invite your friends and when they book you get $discount coupon as well."
        LANG_PT -> "Convide os seus amigos! Quando efetuarem uma reserva, você recebe um cupão com um desconto de $discount."
        LANG_SR -> "Pozovite svoje prijatelje i kada oni rezervišu vi ćete takođe dobiti kupon sa $discount popusta."
        LANG_ES -> "Invite a sus amigos y cuando reserven usted también recibirá un cupón de $discount."
        else -> "Запросіть своїх друзів, і коли вони зарезервують поїздку, ви також отримаєте купон на $discount."
    }

    /**
     * Most variants contain an embedded newline followed by a space, so the text renders on two
     * lines. The LANG_ES variant has no space after the break, and the LANG_JA variant has no
     * break at all, so the line layout differs by locale.
     */
    override val applePayNotice: String
        get() = when (localeIndex) {
            LANG_BG -> "Apple Pay е наличен за плащания.\n Променете метода на плащане, за да го изпробвате сега!"
            LANG_HR -> "Apple Pay dostupan je za plaćanja.\n Promijenite način plaćanja i isprobajte ga sada!"
            LANG_EN -> "Apple Pay is available for payments.\n Change payment method to try it now!"
            LANG_KA -> "Apple Pay is available for payments.\n Change payment method to try it now!"
            LANG_HU -> "Apple Pay elérhető a fizetésekhez.\n A kipróbáláshoz módosítsd a fizetési módot még most!"
            LANG_JA -> "Apple Pay 支払方法を変更して今すぐお試しください！"
            LANG_LV -> "Apple Pay ir pieejams maksājumiem.\n Mainiet maksājuma metodi, lai izmēģinātu to tagad!"
            LANG_MN -> "Apple Pay is available for payments.\n Change payment method to try it now!"
            LANG_PT -> "Apple Pay está disponível para pagamentos.\n Altere a forma de pagamento para tentar agora!"
            LANG_SR -> "Apple Pay je dostupan za plaćanje.\n Promenite način plac\u0301anja da biste ga isprobali odmah!"
            LANG_ES -> "Apple Pay está disponible para efectuar pagos.\n¡Cambia el método de pago para probarlo ahora!"
            else -> "Apple Pay можна використовувати для оплати.\n Змініть спосіб оплати й спробуйте!"
        }

    /**
     * Only a label; cancelling is done by whatever handles the control that shows it.
     */
    override val cancelOrderButtonLabel: String
        get() = when (localeIndex) {
            LANG_BG -> "Откажи поръчката"
            LANG_HR -> "Otkaži narudžbu"
            LANG_EN -> "Cancel order"
            LANG_KA -> "Cancel order"
            LANG_HU -> "Rendelés visszavonása"
            LANG_JA -> "注文のキャンセル"
            LANG_LV -> "Atcelt pasūtījumu"
            LANG_MN -> "Cancel order"
            LANG_PT -> "Cancelar pedido"
            LANG_SR -> "Otkaži narudžbinu"
            LANG_ES -> "Cancelar la orden"
            else -> "Скасувати замовлення"
        }

    /**
     * Short title text, so every branch is a single phrase with no placeholders.
     */
    override val newMessageTitle: String
        get() = when (localeIndex) {
            LANG_BG -> "Ново съобщение"
            LANG_HR -> "Nova poruka"
            LANG_EN -> "New message"
            LANG_KA -> "New message"
            LANG_HU -> "Új üzenet"
            LANG_JA -> "新しいメッセージ"
            LANG_LV -> "Jauns ziņojums"
            LANG_MN -> "New message"
            LANG_PT -> "Nova mensagem"
            LANG_SR -> "Nova poruka"
            LANG_ES -> "Nuevo mensaje"
            else -> "Нове повідомлення"
        }

    /**
     * Ends with a full stop in most branches but not in LANG_MN or LANG_ES, so callers should not
     * append punctuation and assume a consistent result.
     */
    override val noDriversNearbyMessage: String
        get() = when (localeIndex) {
            LANG_BG -> "Изглежда, че в момента няма свободни шофьори в района. Пробвай пак след малко."
            LANG_HR -> "Izgleda da nema dostupnih vozača u blizini sada. Molimo, pokušajte kasnije."
            LANG_EN -> "Looks like there are no available drivers nearby right now. Please try again later."
            LANG_KA -> "Looks like there are no available drivers nearby right now. Please try again later."
            LANG_HU -> "Úgy tűnik, nincsenek most a közelben elérhető járművezetők. Kérjük, próbáld meg később."
            LANG_JA -> "現在、近くに利用可能なドライバがないようです。後でもう一度お試しください。"
            LANG_LV -> "Pašlaik nav brīvu vadītāju tuvumā. Mēģiniet vēlāk vēlreiz."
            LANG_MN -> "Яг одоогоор сул жолооч байхгүй байна. Түр хүлээнэ үү"
            LANG_PT -> "Parece que de momento não existem motoristas disponíveis por perto. Por favor, tente mais tarde."
            LANG_SR -> "Izgleda da nema dostupnih vozača u blizini sada. Molimo, pokušajte kasnije."
            LANG_ES -> "Parece que no hay conductores disponibles cerca suyo. Probablemente debería volver a intentar luego"
            else -> "Схоже, зараз немає вільних водіїв поблизу. Спробуйте пізніше."
        }

    /**
     * Each constant is compared by equality in every `when` above. Adding a locale therefore needs
     * a new constant and a matching branch in each member; any member that lacks the branch falls
     * back to else without error.
     */

    /*
     * Returns fixed user-facing texts for surge pricing, referrals, booking-time errors and a few
     * labels, choosing each text by the locale index given at construction. Every text method runs a
     * `when` over that same immutable index: indices 13 to 23 have explicit entries, and every other
     * value, including negatives and anything above 23, falls through to the `else` text. Because the
     * index never changes, the methods hold no other state and can be called in any order. The
     * referral text splices two caller values into a template. loadModule ignores the index and asks a
     * ResourceLookup for versions instead.
     */
    // Supplies localized surge, referral, booking, order and label texts, selected by a locale index.
    /**
     * The returned sentence is picked only by localeIndex. Indices 15, 16 and 20 return the same
     * English text here, so several indices can share one translation.
     */
    override fun surgeMessage(): String {
        return when (localeIndex) {
            13 -> "Намираш се в район с повишено търсене. Това означава, че поръчката ти може да струва повече от обикновено. По-високата цена ни позволява да привлечем повече шофьори в този район, за да могат всички, които чакат като теб, да бъдат обслужени."
            14 -> "U području ste visoke potražnje. To znači da narudžba može koštati više nego obično. Povećanje cijena omogućava nam privlačenje više vozača u područja s puno posla i zadovoljavanje potražnje."
            15 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            16 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            17 -> "Egy nagy keresletű területen vagy. Ez azt jelenti, hogy a rendelés a szokásosnál többe kerülhet. A többletárazás lehetővé teszi számunkra, hogy több járművezetőt vonzzunk a forgalmas területekre, és kielégítsük a keresletet."
            18 -> "あなたは需要の高い地域にいます。そのため、通常よりも高額になる可能性があります。サージプライシングにより、より多くのドライバーを繁忙地域に集め、需要を満たすことができます。"
            19 -> "Jūs atrodaties augsta pieprasījuma zonā. Tas nozīmē, ka pasūtījumi var maksāt vairāk nekā parasti. Paaugstināti tarifi pīķa stundās ļauj piesaistīt noslogotām zonām vairāk autovadītāju un apmierināt pieprasījumu."
            20 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
            21 -> "Você está numa área de alta demanda. Isso significa que o pedido pode custar mais que o normal. O preço do horário de pico nos permite atrair mais motoristas para áreas movimentadas e atender a demanda."
            22 -> "Nalazite se u oblasti velike potražnje. To znači da narudžbina može koštati više nego obično. Visoke cene nam omoguc\u0301avaju da privučemo više vozača u prometna područja i zadovoljimo potražnju."
            23 -> "Estás en la zona de alta demanda. Esto significa que el viaje puede costar más de lo habitual. El aumento de precios nos permite atraer más conductores a las áreas concurridas y satisfacer la demanda."
            else -> "Ви в районі з високим попитом. Це означає, що вартість буде вищою, ніж зазвичай. Завдяки піковим тарифам ми залучаємо більше водіїв у райони з високим попитом на поїздки."
        }
    }

    /**
     * Both arguments are inserted verbatim at fixed places, with referredCode always first and
     * referrerCode always second. For example, index 15 with "10%" and "5%" gives "Invite your
     * friends, and they’ll get 10% discount! You’re getting 5% off after your friend completes an
     * order." Swapping the arguments swaps which party each amount is shown for.
     */
    override fun referralMessage(referredCode: String, referrerCode: String): String {
        return when (localeIndex) {
            13 -> TemplateFormatter.concat("Покани приятелите си в приложението и всеки от тях ще получи промокод за ", referredCode, " отстъпка. Когато някой от тях поръча, ти получаваш ", referrerCode, ".")
            14 -> TemplateFormatter.concat("Pozovite svoje prijatelje i oni će ostvariti ", referredCode, " popusta! Vi dobivate ", referrerCode, " popusta nakon što vaš prijatelj izvrši narudžbu.")
            15 -> TemplateFormatter.concat("Invite your friends, and they’ll get ", referredCode, " discount! You’re getting ", referrerCode, " off after your friend completes an order.")
            16 -> TemplateFormatter.concat("Invite your friends, and they’ll get ", referredCode, " discount! You’re getting ", referrerCode, " off after your friend completes an order.")
            17 -> TemplateFormatter.concat("Hívd meg a barátaidat, és kapnak ", referredCode, " kedvezményt. Valahányszor egy ismerősöd felad egy rendelést, ", referrerCode, " kedvezményt kapsz.")
            18 -> TemplateFormatter.concat("お友達を招待すると、", referredCode, " 割引が適用されます！お友達が注文を完了すると、", referrerCode, " 。")
            19 -> TemplateFormatter.concat("Aiciniet draugus un viņi saņems ", referredCode, " atlaidi! Jūs saņemsiet ", referrerCode, " atlaidi pēc tam, kad jūsu draugs pabeigs pasūtījumu.")
            20 -> TemplateFormatter.concat("Invite your friends, and they’ll get ", referredCode, " discount! You’re getting ", referrerCode, " off after your friend completes an order.")
            21 -> TemplateFormatter.concat("Convide seus amigos e eles ganham um desconto de ", referredCode, "! Você recebe um desconte de ", referrerCode, " depois que seu amigo concluir um pedido.")
            22 -> TemplateFormatter.concat("Pozovite svoje prijatelje i oni će dobiti ", referredCode, " popusta! Vi dobijate ", referrerCode, " popusta nakon što vaš prijatelj dovrši porudžbinu.")
            23 -> TemplateFormatter.concat("¡Invita a tus amigos y obtendrán un descuento del ", referredCode, "! Obtendrás un descuento del ", referrerCode, " cuando tu amigo complete una orden.")
            else -> TemplateFormatter.concat("Запросіть своїх друзів, і вони отримають ", referredCode, " знижки! За кожного друга, який здійснить поЇздку, ви отримаєте знижку ", referrerCode, ".")
        }
    }

    // Prefers the remote version; falls back to the local one only when no remote version exists.
    override fun loadModule(context: Context, module: String, resourceLookup: ResourceLookup): BookingRange {
        // A new BookingRange is built on every call, so results are never shared or cached between
        // modules.
        val result = BookingRange()
        // A return value of zero is read as "no remote version". Any other value, including a
        // negative one, counts as present.
        result.remoteVersion = resourceLookup.getRemoteVersion(context, module, true)
        // When a remote version exists, selection becomes 1 and the local lookup is skipped
        // entirely, so localVersion keeps whatever default BookingRange gives it.
        if (result.remoteVersion != 0) {
            result.selection = 1
        } else {
            // Runs only when the remote version is zero. This keeps the local lookup off the
            // common path where a remote version is available.
            result.localVersion = resourceLookup.getLocalVersion(context, module)
            // A non-zero local version sets selection to -1. If both lookups return zero,
            // selection is never assigned here.
            if (result.localVersion != 0) {
                result.selection = -1
            }
        }
        // For example, remote 3 gives selection 1 with no local read. Remote 0 and local 2 give
        // localVersion 2 and selection -1. Remote 0 and local 0 return the object with only the
        // zero versions written.
        return result
    }

    /**
     * Uses the same index-to-text scheme as the other labels. Unknown indices get the `else` label
     * rather than an error.
     */
    override fun reasonLabel(): String {
        return when (localeIndex) {
            13 -> "Причина за отказа"
            14 -> "Razlog"
            15 -> "Reason"
            16 -> "Reason"
            17 -> "Ok"
            18 -> "理由"
            19 -> "Iemesls"
            20 -> "Reason"
            21 -> "Razão"
            22 -> "Razlog"
            23 -> "Motivo"
            else -> "Причина"
        }
    }

    /**
     * A plain label lookup with the same fall-through rule, so any index outside 13 to 23 gets the
     * `else` text.
     */
    override fun myOrdersLabel(): String {
        return when (localeIndex) {
            13 -> "Моите поръчки"
            14 -> "Moje narudžbe"
            15 -> "My orders"
            16 -> "My orders"
            17 -> "Rendeléseim"
            18 -> "私の注文"
            19 -> "Mani pasūtījumi"
            20 -> "My orders"
            21 -> "Meus pedidos"
            22 -> "Moje porudžbine"
            23 -> "Mis órdenes"
            else -> "Мої замовлення"
        }
    }

    /**
     * An index does not map to one language across every method. Here 16 and 20 return non-English
     * text, while surgeMessage, myOrdersLabel and activateLabel return English for them. A caller
     * adding or remapping a locale has to check each method separately.
     */
    override fun homeLabel(): String {
        return when (localeIndex) {
            13 -> "Вкъщи"
            14 -> "Kuća"
            15 -> "Home"
            16 -> "სახლი"
            17 -> "Otthon"
            18 -> "ホーム"
            19 -> "Māja"
            20 -> "Гэр"
            21 -> "Casa"
            22 -> "Kuća"
            23 -> "Casa"
            else -> "Дім"
        }
    }

    /**
     * Only supplies the wording. The method itself does no time check, so the caller decides when
     * a booking time counts as non-existent. Indices 16 and 20 again differ in language from their
     * English entries elsewhere.
     */
    override fun invalidTimeMessage(): String {
        return when (localeIndex) {
            13 -> "Опа, избраният час е грешен. Това обикновено се случва поради смяната на лятно и зимно часово време."
            14 -> "Odabrali ste neispravno vrijeme narudžbe. Vjerojatno se dogodilo zbog pomicanja sata prilikom ljetnjeg/zimskog računanja vremena."
            15 -> "Oops, you selected a non-existent booking time. Probably that happened due to a daylight saving time shift."
            16 -> "თქვენ მიუთითეთ არარსებული დრო. შესაძლოა ეს მოხდა საათის გადაწევის გამო."
            17 -> "Hoppá! Egy nem létező foglalási időt választottál ki. Valószínűleg ez egy, a nyári időszámítás miatt módosult műszak miatt történt."
            18 -> "おっと、存在しない予約時間を選択しましたね。おそらく夏時間の関係でそうなったのでしょう。"
            19 -> "Jūs iestatāt neesošu pasūtījuma laiku. Visticamāk, tas notika pulksteņu p dēļ pasūtīšanas brīdī."
            20 -> "Цагийн тохиргоогоо шалгана уу"
            21 -> "Ups! Selecionou um horário de reserva inexistente. É provável que se deva a uma mudança de turno."
            22 -> "Odabrali ste neispravno vreme rezervacije. Verovatno se to dogodilo zbog pomeranja sata prilikom letnjeg/zimskog računanja vremena."
            23 -> "Ha seleccionado una hora de recogida no valida. Es probable a que se deba al cambio de horario en el punto de partida."
            else -> "Ви задали неіснуючий час замовлення. Швидше за все, це сталося через переведення годинників в точці замовлення."
        }
    }

    /**
     * Follows the same selection as the other labels. Indices 15, 16 and 20 share the English
     * text, and the `else` branch covers every index outside 13 to 23.
     */
    override fun activateLabel(): String {
        return when (localeIndex) {
            13 -> "Активирай"
            14 -> "Aktiviraj"
            15 -> "Activate"
            16 -> "Activate"
            17 -> "Aktiválás"
            18 -> "アクティベート"
            19 -> "Aktivizēt"
            20 -> "Activate"
            21 -> "Ativar"
            22 -> "Aktiviraj"
            23 -> "Activar"
            else -> "Активувати"
        }
    }

    /*
     * Supplies user-facing text for several interfaces by turning one immutable language index into a
     * fixed phrase for each member. Every override is an independent when over index, with explicit
     * branches only for 13 through 23 and an else branch holding the Ukrainian wording. Any other
     * value, including zero and negatives, still yields text and never throws. Because index is the
     * only state and never changes, members can be called in any order and repeatedly with identical
     * results. Only inviteMessage takes arguments, which it splices into the chosen template.
     */
    // Localized UI text; index selects the language, anything unmatched falls back to Ukrainian.
/**
 * Picks the message by exact match on index. For example, index 15 returns the English sentence,
 * while index 12 or 24 falls through to the Ukrainian else text.
 */
override fun promoAlreadyUsed(): String = when (index) {
13 -> "Промокодът вече е използван"
14 -> "Već ste iskoristili ovaj promotivni kod"
15 -> "You have already used this promo code"
16 -> "თქვენ უკვე გამოიყენეთ ეს პრომო კოდი"
17 -> "Már használtad ezt a promóciós kódot."
18 -> "このプロモーションコードはすでに使用されています"
19 -> "Jūs jau esat izmantojuši šo promo kodu"
20 -> "Та энэ урамшууллын кодыг ашигласан байна"
21 -> "Já utilizou este código promocional"
22 -> "Već ste iskoristili ovaj promotivni kod"
23 -> "Ya ha utilizado este código."
else -> "Ви вже використали цей промо код"
}

/**
 * Indexes 15, 16 and 20 all return the same English label here, so this text alone does not
 * distinguish those three indexes.
 */
override fun topUpBalance(): String = when (index) {
13 -> "Захрани сметката"
14 -> "Nadoplatite račun"
15 -> "Top up your balance"
16 -> "Top up your balance"
17 -> "Egyenleg feltöltése"
18 -> "残高の補充"
19 -> "Papildināt bilanci"
20 -> "Top up your balance"
21 -> "Recarregar saldo"
22 -> "Dopuni saldo"
23 -> "Recargar saldo"
else -> "Поповнити баланс"
}

/**
 * Every member repeats this when layout. A new language therefore needs a branch in each override,
 * or that index silently receives the Ukrainian fallback for the members that lack it.
 */
override fun cancelledByDriver(): String = when (index) {
13 -> "Отказана от шофьора"
14 -> "Vozač je otkazao vožnju"
15 -> "Cancelled by driver"
16 -> "გაუქმებულია მძღოლის მიერ"
17 -> "A járművezető által visszavonva"
18 -> "ドライバーによるキャンセル"
19 -> "Atcelts ar vadītāju"
20 -> "Жолооч цуцалсан"
21 -> "Cancelado pelo motorista"
22 -> "Vozač je otkazao vožnju"
23 -> "Cancelado por el conductor"
else -> "Скасовано водієм"
}

/**
 * Short action label: index 18 returns Japanese text, index 23 Spanish, and anything outside 13 to
 * 23 the Ukrainian word.
 */
override fun call(): String = when (index) {
13 -> "Обади се"
14 -> "Nazovite"
15 -> "Call"
16 -> "Call"
17 -> "Hívás"
18 -> "電話"
19 -> "Zvanīt"
20 -> "Call"
21 -> "Ligar"
22 -> "Poziv"
23 -> "Llamar"
else -> "Зателефонувати"
}

override fun payment(): String = when (index) {
13 -> "Плащане"
14 -> "Plaćanje"
15 -> "Payment"
16 -> "გადასახადი"
17 -> "Fizetés"
18 -> "支払い"
19 -> "Maksājums"
20 -> "Төлбөр"
21 -> "Pagamento"
22 -> "Plaćanje"
23 -> "Pago"
else -> "Оплата"
}

/**
 * Returns a lowercase fragment rather than a full sentence for most indexes. Indexes 14 and 22
 * return different wording here, although some other members give those two indexes identical
 * text.
 */
override fun forCardPayments(): String = when (index) {
13 -> "за картови плащания"
14 -> "za kartična plaćanja"
15 -> "for card payments"
16 -> "for card payments"
17 -> "kártyás fizetésekhez"
18 -> "カード決済"
19 -> "par karšu maksājumiem"
20 -> "for card payments"
21 -> "para pagamentos com cartão"
22 -> "za plaćanje karticom"
23 -> "para pagos con tarjeta"
else -> "з використанням карткових платежів"
}

/**
 * Index 13 and the else branch return the same text, so moving between index 13 and any unmatched
 * index leaves this label unchanged.
 */
override fun menu(): String = when (index) {
13 -> "Меню"
14 -> "Izbornik"
15 -> "Menu"
16 -> "Menu"
17 -> "Menü"
18 -> "メニュー"
19 -> "Izvēlne"
20 -> "Menu"
21 -> "Menu"
22 -> "Meni"
23 -> "Menú"
else -> "Меню"
}

override fun other(): String = when (index) {
13 -> "Други"
14 -> "Ostalo"
15 -> "Other"
16 -> "Other"
17 -> "Egyéb"
18 -> "その他"
19 -> "Cits"
20 -> "Other"
21 -> "Outros"
22 -> "drugi"
23 -> "Otro"
else -> "Інше"
}

override fun creatingOrder(): String = when (index) {
13 -> "Създаваме поръчка"
14 -> "Izrada narudžbe"
15 -> "Creating order"
16 -> "Creating order"
17 -> "Rendelés létrehozása"
18 -> "オーダー作成"
19 -> "Pasūtījuma izveide"
20 -> "Creating order"
21 -> "Criação do pedido"
22 -> "Kreiranje narudžbine"
23 -> "Creación de pedido"
else -> "Створення замовлення"
}

override fun yourCoupons(): String = when (index) {
13 -> "Вашите купони"
14 -> "Vaši kuponi"
15 -> "Your coupons"
16 -> "Your coupons"
17 -> "A kuponjaid"
18 -> "クーポン"
19 -> "Jūsu kuponi"
20 -> "Your coupons"
21 -> "Seus cupons"
22 -> "Vaši kuponi"
23 -> "Sus cupones"
else -> "Ваші купони"
}

/**
 * Differs from topUpBalance. For index 15 this returns "Top up", while topUpBalance returns "Top
 * up your balance".
 */
override fun topUp(): String = when (index) {
13 -> "Захранване"
14 -> "Nadoplata"
15 -> "Top up"
16 -> "Top up"
17 -> "Feltöltés"
18 -> "トップアップ"
19 -> "Papildināt"
20 -> "Top up"
21 -> "Recarregar"
22 -> "Dopuni"
23 -> "Recargar"
else -> "Поповнення рахунку"
}

override fun changeCoupon(): String = when (index) {
13 -> "Промени код"
14 -> "Promijenite kupon"
15 -> "Change coupon"
16 -> "Change coupon"
17 -> "Kupon megváltoztatása"
18 -> "変更クーポン"
19 -> "Mainīt kuponu"
20 -> "Change coupon"
21 -> "Alterar cupom"
22 -> "Promeni kupon"
23 -> "Cambiar cupón"
else -> "Змінити купон"
}

override fun inviteMessage(appName: String, downloadUrl: String, inviteCode: String): String = when (index) {
13 -> "Ей, пробва ли $appName ? Сваляй го и ползвай моя код $inviteCode. Ето и линк: $downloadUrl"
14 -> "Hej! Isprobaj $appName aplikaciju. Preuzmi je ovdje: $downloadUrl i iskoristi kupon za popust $inviteCode"
15 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
16 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
17 -> "Hé! Meghívlak, hogy próbáld ki a(z) $appName alkalmazást. Töltsd le ($downloadUrl), és használd a meghívókódomat ($inviteCode)"
18 -> "$appName 。$downloadUrl からダウンロードして、私の招待コードを使ってください。$inviteCode"
19 -> "Čau! Aicinu Tevi izmēģināt lietotni $appName. Lejupielādē to šeit $downloadUrl un izmanto manu uzaicinājuma kodu $inviteCode"
20 -> "Hey! I am inviting you to try $appName app. Download it here $downloadUrl and use my invite code $inviteCode"
21 -> "Olá! Estou te convidando para experimentar o aplicativo $appName. Faz o download aqui $downloadUrl e utiliza o código do meu convite $inviteCode"
22 -> "Ćao! Pozivam te da probaš aplikaciju $appName. Ovde preuzmi $downloadUrl i iskoristi moj pozivni kod $inviteCode"
23 -> "¡Hola! Le invito a probar la aplicación $appName. Descárguela aquí $downloadUrl y utilice mi código de invitación $inviteCode"
else -> "Вітаю! Пропоную вам спробувати додаток $appName. Завантажте його ($downloadUrl) і введіть мій код запрошення $inviteCode"
}

/**
 * Hourly label. As in every member, the result depends only on index and never on other state.
 */
override fun perHour(): String = when (index) {
13 -> "На час"
14 -> "Po satu"
15 -> "Per hour"
16 -> "საათში"
17 -> "Óránként"
18 -> "1時間あたり"
19 -> "Par stundu"
20 -> "Цагийн"
21 -> "Por hora"
22 -> "Po satu"
23 -> "Por hora"
else -> "За годину"
}

/**
 * Index 15 returns "Planned order details". Indexes 16 and 20 return that same English text.
 */
override fun plannedOrderDetails(): String = when (index) {
13 -> "Детайли по предстоящи поръчки"
14 -> "Detalji planiranih vožnji"
15 -> "Planned order details"
16 -> "Planned order details"
17 -> "A tervezett rendelés részletei"
18 -> "注文予定内容"
19 -> "Informācija par plānoto pasūtījumu"
20 -> "Planned order details"
21 -> "Detalhes do pedido agendado"
22 -> "Detalji planirane narudžbine"
23 -> "Detalles de la orden planeada"
else -> "Деталі запланованого замовлення"
}

override fun getHelp(): String = when (index) {
13 -> "Помощ"
14 -> "Pomoć"
15 -> "Get help"
16 -> "Get help"
17 -> "Segítség"
18 -> "助けを求める"
19 -> "Saņemt palīdzību"
20 -> "Get help"
21 -> "Ajuda"
22 -> "Pomoć"
23 -> "Consigue ayuda"
else -> "Отримати допомогу"
}

/**
 * A fragment about the previous trip. Every index outside 13 to 23 reaches the else branch and
 * gets the Ukrainian phrase.
 */
override fun forPreviousTrip(): String = when (index) {
13 -> "от предишното ти пътуване"
14 -> "za Vaše prethodno putovanje"
15 -> "for your previous trip"
16 -> "for your previous trip"
17 -> "Az előző útról"
18 -> "前回の旅行"
19 -> "par jūsu iepriekšējo braucienu"
20 -> "for your previous trip"
21 -> "para sua viagem anterior"
22 -> "za vašu prethodnu vožnju"
23 -> "por su viaje anterior"
else -> "за вашу попередню поїздку"
}


    /*
     * Returns fixed display strings about drivers, orders, tolls, payments, promo codes and
     * invitations, each picked by a when over the localeIndex given at construction. Every method is a
     * lookup with no side effects. Indexes 13 through 23 each have their own branch, and any other
     * value, including negative or large ones, falls to the else branch. Only invitationsLeftMessage
     * and inviteMessage take arguments, which they splice into the chosen template. Because
     * localeIndex is a val, an instance never changes language, so switching needs a new instance.
     */
    // Localized display messages and labels, each selected by the locale index.
    /**
     * Each branch key is a distinct constant, so the order of the branches has no effect on the
     * result. Indexes 15 and 16 return identical text here. An index outside 13..23 gets the else
     * string rather than an error.
     */
    override fun driversBusyMessage(): String = when (localeIndex) {
        19 -> "Tagad visi autovadītāji ir aizņemti"
        14 -> "Svi su vozači trenutno zauzeti"
        13 -> "Всички шофьори са заети в момента"
        17 -> "Jelenleg minden járművezető foglalt"
        15 -> "All drivers are busy right now"
        16 -> "All drivers are busy right now"

        18 -> "どのドライバーも今忙しい"

        23 -> "Todos los conductores están ocupados en este momento"
        22 -> "Svi vozači su trenutno zauzeti"
        20 -> "Та дараа дахин оролдоно уу"
        21 -> "Todos os motoristas estão ocupados no momento"
        else -> "Усі водії зараз зайняті"
    }

    /**
     * Index 20 reuses the same text as 15 and 16 in this method, but has its own string in others.
     * A new index needs a branch added to every method; otherwise it quietly receives the else
     * text everywhere.
     */
    override fun tollsNotIncludedMessage(): String = when (localeIndex) {
        19 -> "Nodevas nav iekļautas"
        14 -> "Cestarina nije uključena"
        13 -> "Не са включени пътни такси"
        17 -> "Díjakat nem tartalmaz"
        15 -> "Tolls not included"
        16 -> "Tolls not included"

        18 -> "通行料は含まれない"

        23 -> "Impuestos no incluidos"
        22 -> "Putarine nisu uključene"
        20 -> "Tolls not included"
        21 -> "Pedágios não incluídos"
        else -> "Дорожнє мито не входить"
    }

    /**
     * Three indexes, 15, 16 and 20, share one string here, so changing that wording means editing
     * all three branches.
     */
    override fun cannotDeleteDestinationMessage(): String = when (localeIndex) {
        19 -> "Jūs nevarat dzēst galamērķi"
        14 -> "Ne možete izbrisati odredišnu točku"
        13 -> "Крайните адреси не могат да бъдат махани"
        17 -> "A cél nem törölhető"
        15 -> "You can’t delete destination point"
        16 -> "You can’t delete destination point"

        18 -> "デスティネーションポイントは削除できない"

        23 -> "No puede eliminar el punto de destino"
        22 -> "Ne možete da obrišete tačku odredišta"
        20 -> "You can’t delete destination point"
        21 -> "Você não pode excluir o ponto de destino"
        else -> "Пункт призначення видалити не можна"
    }

    override fun veryBadMessage(): String = when (localeIndex) {
        19 -> "Ļoti slikti"
        14 -> "Vrlo loše"
        13 -> "Много зле!"
        17 -> "Nagyon rossz"
        15 -> "Very bad"
        16 -> "Very bad"

        18 -> "非常に悪い"

        23 -> "Muy mala"
        22 -> "Jako loše"
        20 -> "Very bad"
        21 -> "Muito ruim"
        else -> "Жахливо"
    }

    /**
     * Punctuation is not uniform across branches: 15 ends with a period and 16 does not. Callers
     * should not add or strip punctuation on the assumption that every branch has the same form.
     */
    override fun invalidPromoCodeMessage(): String = when (localeIndex) {
        19 -> "Nederīgs promo kods"
        14 -> "Promotivni kod je neispravan."
        13 -> "Невалиден промокод."
        17 -> "Érvénytelen promóciós kód."
        15 -> "Promo code is invalid."
        16 -> "პრომო კოდი არასწორია"

        18 -> "プロモコードは無効です。"

        23 -> "Código de promoción invalido"
        22 -> "Promotivni kod je neispravan."
        20 -> "Урамшууллын код буруу байна"
        21 -> "Código promocional inválido."
        else -> "Невірний промо код"
    }

    /**
     * Indexes 15, 16 and 20 share the long sentence about being with the user shortly. Several
     * other branches carry only the shorter clause, so the displayed length varies widely by
     * index.
     */
    override fun driverCompletingOrderMessage(): String = when (localeIndex) {
        19 -> "Autovadītājs pabeidz iepriekšējo pasūtījumu"
        14 -> "Vozač završava prethodnu narudžbu"
        13 -> "Шофьорът приключва поръчка наблизо и ще бъде скоро при теб."
        17 -> "A járművezető egy korábbi megrendelést teljesít"
        15 -> "Driver is completing a nearby order and will be with you shortly."
        16 -> "Driver is completing a nearby order and will be with you shortly."

        18 -> "ドライバーは近くで注文を済ませており、まもなくお客様のもとへ参ります。"

        23 -> "El conductor está completando un pedido anterior"
        22 -> "Vozač završava prethodnu narudžbinu"
        20 -> "Driver is completing a nearby order and will be with you shortly."
        21 -> "O motorista está atendendo o pedido anterior"
        else -> "Водій завершує попереднє замовлення"
    }

    /**
     * Here 16 returns text different from 15. That is why 15 and 16 cannot be folded into a single
     * branch across the class.
     */
    override fun completedMessage(): String = when (localeIndex) {
        19 -> "Pabeigts"
        14 -> "Završeno"
        13 -> "Приключена"
        17 -> "Befejezve"
        15 -> "Completed"
        16 -> "დასრულებულია"

        18 -> "完成"

        23 -> "Finalizado"
        22 -> "Završeno"
        20 -> "Дууссан"
        21 -> "Terminado"
        else -> "Завершено"
    }

    override fun driverLabel(): String = when (localeIndex) {
        19 -> "Vadītajs"
        14 -> "Vozač"
        13 -> "Шофьор"
        17 -> "Járművezető"
        15 -> "Driver"
        16 -> "მძღოლი"

        18 -> "ドライバー"

        23 -> "Conductor"
        22 -> "Vozač"
        20 -> "Жолооч"
        21 -> "Motorista"
        else -> "Водій"
    }

    override fun plannedMessage(): String = when (localeIndex) {
        19 -> "Plānots"
        14 -> "Planirano"
        13 -> "Предстоящи"
        17 -> "Megtervezve"
        15 -> "Planned"
        16 -> "Planned"

        18 -> "予定"

        23 -> "Planeado"
        22 -> "Planirano"
        20 -> "Planned"
        21 -> "Planeado"
        else -> "Заплановані"
    }

    override fun rateOrderMessage(): String = when (localeIndex) {
        19 -> "Novērtēt pasūtījumu"
        14 -> "Ocijenite ovu narudžbu"
        13 -> "Оцени услугата"
        17 -> "Értékeld ezt a rendelést"
        15 -> "Rate this order"
        16 -> "Rate this order"

        18 -> "この注文を評価する"

        23 -> "Califica esta orden"
        22 -> "Oceni ovu porudžbinu"
        20 -> "Rate this order"
        21 -> "Avalie este pedido"
        else -> "Оцініть це замовлення"
    }

    /**
     * count is a String inserted verbatim by the template, with no plural handling or number
     * formatting. For index 15, a count of "3" yields "Invitations left: 3". An empty count yields
     * the label followed by a colon and a space.
     */
    override fun invitationsLeftMessage(count: String): String = when (localeIndex) {
        19 -> "Atlikušie uzaicinājumi: $count"
        14 -> "Preostalo pozivnica: $count"
        13 -> "Оставащи покани: $count"
        17 -> "Maradék meghívók: $count"
        15 -> "Invitations left: $count"
        16 -> "Invitations left: $count"

        18 -> "招待状が残っている：$count"

        23 -> "Invitaciones restantes: $count"
        22 -> "Preostalo pozivnica: $count"
        20 -> "Invitations left: $count"
        21 -> "Convites restantes: $count"
        else -> "Залишилося запрошень: $count"
    }

    /**
     * The text is close to changePaymentMethodLabel but kept as a separate method, so the two can
     * differ per index.
     */
    override fun changePaymentMethod(): String = when (localeIndex) {
        19 -> "Mainīt maksājuma metodi"
        14 -> "Promijenite način plaćanja"
        13 -> "Промени начина на плащане"
        17 -> "Fizetési mód megváltozatása"
        15 -> "Change payment method"
        16 -> "Change payment method"

        18 -> "支払い方法の変更"

        23 -> "Cambiar el método de pago"
        22 -> "Promeni način plaćanja"
        20 -> "Change payment method"
        21 -> "Alterar forma de pagamento"
        else -> "Змінити спосіб оплати"
    }

    /**
     * Only indexes 23 and 21 have their own wording. Every other index, including the else
     * fallback, returns the same English text.
     */
    override fun setBonusAmountMessage(): String = when (localeIndex) {
        19 -> "Set bonus amount"
        14 -> "Set bonus amount"
        13 -> "Set bonus amount"
        17 -> "Set bonus amount"
        15 -> "Set bonus amount"
        16 -> "Set bonus amount"

        18 -> "Set bonus amount"

        23 -> "Establecer cantidad del bono"
        22 -> "Set bonus amount"
        20 -> "Set bonus amount"
        21 -> "Defina o valor de bônus"
        else -> "Set bonus amount"
    }

    /**
     * This matches changePaymentMethod except for indexes 13 and 17. Any wording change must be
     * made in both methods if they are meant to stay aligned.
     */
    override fun changePaymentMethodLabel(): String = when (localeIndex) {
        19 -> "Mainīt maksājuma metodi"
        14 -> "Promijenite način plaćanja"
        13 -> "Промяна на начина на плащане"
        17 -> "Fizetési mód módosítása"
        15 -> "Change payment method"
        16 -> "Change payment method"

        18 -> "支払い方法の変更"

        23 -> "Cambiar el método de pago"
        22 -> "Promeni način plaćanja"
        20 -> "Change payment method"
        21 -> "Alterar forma de pagamento"
        else -> "Змінити спосіб оплати"
    }

    /**
     * Indexes 16 and 20 have their own strings here, while 15 keeps the English label.
     */
    override fun flagDownFeeLabel(): String = when (localeIndex) {
        19 -> "iekapšānas maksa"
        14 -> "Dodatna naknada"
        13 -> "Такса повикване"
        17 -> "Leintési díj"
        15 -> "Flag-down fee"
        16 -> "ჩასხდომის ღირებულება"

        18 -> "フラッグダウン料金"

        23 -> "Bandera abajo"
        22 -> "Početna naknada"
        20 -> "Дуудлагын хөлс"
        21 -> "Bandeirada"
        else -> "Ціна посадки"
    }

    override fun inviteMessage(appName: String, link: String): String {
        return when (localeIndex) {
            19 -> TemplateFormatter.concat("Čau! Aicinu Tevi izmēģināt lietotni ", appName, ". Lejupielādē šeit ", link)
            14 -> TemplateFormatter.concat("Hej! Pozivam te da isprobaš ", appName, " aplikaciju. Preuzmi je ovdje: ", link)
            13 -> TemplateFormatter.concat("Ей, пробва ли ", appName, " ? ", link)
            // This branch alone adds a piece after link, a closing period.
            17 -> TemplateFormatter.concat("Üdv! Meghívlak, hogy próbáld ki a(z) ", appName, " alkalmazást. Töltsd le itt: ", link, ".")
            15 -> TemplateFormatter.concat("Hey! I am inviting you to try ", appName, " app. Download it here ", link)
            16 -> TemplateFormatter.concat("Hey! I am inviting you to try ", appName, " app. Download it here ", link)

            // This branch alone uses TextJoiner instead of TemplateFormatter. It passes three
            // pieces with no greeting text before appName.
            18 -> TextJoiner.concat(appName, " 。ダウンロードはこちらから", link)

            23 -> TemplateFormatter.concat("¡Hola! Le estoy invitando a probar la aplicación ", appName, ". Descárguela aquí ", link)
            22 -> TemplateFormatter.concat("Hej! Pozivam te da probaš aplikaciju ", appName, ". Preuzmi je ovde ", link)
            20 -> TemplateFormatter.concat("Hey! I am inviting you to try ", appName, " app. Download it here ", link)
            21 -> TemplateFormatter.concat("Olá! Estou te convidando para experimentar o aplicativo ", appName, ". Faz o download aqui ", link)
            else -> TemplateFormatter.concat("Вітаю! Пропоную вам спробувати додаток ", appName, ". Завантажте його безкоштовно: ", link)
        }
    }

    /**
     * This method follows the same shape as the other plain lookups. 15, 16 and 20 share the
     * English text, and unmatched indexes get the else string.
     */
    override fun sendEmailMessage(): String = when (localeIndex) {
        19 -> "Sūtīt e-pastu"
        14 -> "Pošalji e-poruku"
        13 -> "Изпрати e-mail"
        17 -> "E-mail küldése"
        15 -> "Send email"
        16 -> "Send email"

        18 -> "電子メールを送信する"

        23 -> "Enviar correo electrónico"
        22 -> "Pošalji imejl"
        20 -> "Send email"
        21 -> "Enviar e-mail"
        else -> "Надіслати лист"
    }


    /*
     * Maps one integer, fixed at construction, to a fixed text for each UI slot. Every override
     * switches on localeIndex with a when expression: branches 13 through 23 return literal strings,
     * and the else branch covers every other value. The methods share no state except that integer and
     * keep no cache, so they can be called in any order and any number of times. Each one returns a
     * constant except invalidReferralMessage, which splices its argument into the text. Because the
     * class implements five interfaces, one instance can be handed to several consumers, each seeing
     * it under a different interface type.
     */
    // Supplies localized UI strings, picked by localeIndex: messages for invalid referral codes,
    // stop and place labels, company and currency pickers, and booking and pricing texts.

    /**
     * Builds the text by string templating. referralCode is inserted verbatim between quotation
     * marks in whichever branch localeIndex selects, with no trimming, escaping or length check.
     * For example, localeIndex 15 with code AB12 yields: Your referral code "AB12" is not valid,
     * but you can try entering it later in side menu. An empty code leaves the quotes with nothing
     * between them. This method never examines the code, so deciding that it is invalid is left
     * entirely to the caller.
     */
    override fun invalidReferralMessage(referralCode: String): String {
        // This is an exact integer match. Each value from 13 through 23 picks its own branch,
        // while 0, 12, 24, negatives and every other Int reach else, so no index ever throws or
        // yields null.
        return when (localeIndex) {
            13 -> "\u041f\u043e\u0441\u043e\u0447\u0435\u043d\u0438\u044f\u0442 \u043a\u043e\u0434 \"$referralCode\" \u0438\u0437\u0433\u043b\u0435\u0436\u0434\u0430 \u043d\u0435\u0432\u0430\u043b\u0438\u0434\u0435\u043d, \u043d\u043e \u043c\u043e\u0436\u0435\u0448 \u0434\u0430 \u043f\u0440\u043e\u0431\u0432\u0430\u0448 \u0434\u0430 \u0433\u043e \u0432\u044a\u0432\u0435\u0434\u0435\u0448 \u043f\u0440\u0435\u0437 \u043c\u0435\u043d\u044e\u0442\u043e."
            14 -> "Va\u0161 referentni kod \"$referralCode\" je neva\u017ee\u0107i. Ali mo\u017eete ga probati unijeti kasnije u bo\u010dni izbornik."
            15 -> "Your referral code \"$referralCode\" is not valid, but you can try entering it later in side menu."
            16 -> "\u10e1\u10d0\u10db\u10ec\u10e3\u10ee\u10d0\u10e0\u10dd\u10d3, \u10d7\u10e5\u10d5\u10d4\u10dc\u10d8 \u10de\u10e0\u10dd\u10db\u10dd \u10d9\u10dd\u10d3\u10d8 \"$referralCode\" \u10d0\u10e0 \u10db\u10dd\u10e5\u10db\u10d4\u10d3\u10d4\u10d1\u10e1. \u10db\u10d0\u10d2\u10e0\u10d0\u10db \u10d7\u10e5\u10d5\u10d4\u10dc \u10e8\u10d4\u10d2\u10d8\u10eb\u10da\u10d8\u10d0\u10d7 \u10e1\u10ea\u10d0\u10d3\u10dd\u10d7 \u10db\u10d8\u10e1\u10d8 \u10e8\u10d4\u10e7\u10d5\u10d0\u10dc\u10d0 \u10db\u10dd\u10d2\u10d5\u10d8\u10d0\u10dc\u10d4\u10d1\u10d8\u10d7 \u10d2\u10d5\u10d4\u10e0\u10d3\u10d8\u10d7\u10d0 \u10db\u10d4\u10dc\u10d8\u10e3\u10e8\u10d8."
            17 -> "A(z) \u201e$referralCode\u201d aj\u00e1nl\u00e1si k\u00f3dod nem \u00e9rv\u00e9nyes. De k\u00e9s\u0151bb, megpr\u00f3b\u00e1lhatod megadni az oldalmen\u00fcben."
            18 -> "\u3042\u306a\u305f\u306e\u7d39\u4ecb\u30b3\u30fc\u30c9 \"$referralCode\" \u306f\u7121\u52b9\u3067\u3059\u304c\u3001\u5f8c\u3067\u30b5\u30a4\u30c9\u30e1\u30cb\u30e5\u30fc\u304b\u3089\u5165\u529b\u3057\u3066\u307f\u3066\u304f\u3060\u3055\u3044\u3002"
            19 -> "J\u016bsu novirz\u012b\u0161anas kods \"$referralCode\" nav der\u012bgs. Bet j\u016bs varat m\u0113\u0123in\u0101t ievad\u012bt to v\u0113l\u0101k s\u0101nu izv\u0113ln\u0113."
            20 -> "\u0422\u0430\u043d\u044b \"$referralCode\" \u0443\u0440\u0438\u043b\u0433\u044b\u043d \u043a\u043e\u0434 \u0431\u0443\u0440\u0443\u0443 \u0431\u0430\u0439\u043d\u0430. \u0422\u0430 \u0434\u0430\u0440\u0430\u0430 \u043d\u044c \u043c\u0435\u043d\u044e \u0446\u044d\u0441\u044d\u0434 \u043d\u044d\u043c\u0436 \u0431\u043e\u043b\u043d\u043e."
            21 -> "Seu c\u00f3digo de refer\u00eancia \"$referralCode\" n\u00e3o est\u00e1 v\u00e1lido. Mas voc\u00ea pode tentar inserir mais tarde no menu lateral."
            22 -> "Va\u0161 referentni kod \"$referralCode\" je neva\u017ee\u0107i. Ali mo\u017eete probati da ga unesete kasnije u bo\u010dni meni."
            23 -> "Lo sentimos. Su c\u00f3digo \"$referralCode\" no es valido. Pero puede intentarlo luego utilizando el menu lateral."
            else -> "\u041d\u0430 \u0436\u0430\u043b\u044c \u0432\u0430\u0448 \u043f\u0440\u043e\u043c\u043e \u043a\u043e\u0434 \"$referralCode\" \u043d\u0435\u0434\u0456\u0439\u0441\u043d\u0438\u0439. \u0410\u043b\u0435 \u0432\u0438 \u043c\u043e\u0436\u0435\u0442\u0435 \u0441\u043f\u0440\u043e\u0431\u0443\u0432\u0430\u0442\u0438 \u0432\u0432\u0435\u0441\u0442\u0438 \u0439\u043e\u0433\u043e \u043f\u0456\u0437\u043d\u0456\u0448\u0435 \u0432 \u0431\u0456\u0447\u043d\u043e\u043c\u0443 \u043c\u0435\u043d\u044e."
        }
    }

    /**
     * Returns one of twelve constant labels, takes no arguments and has no side effects. Every
     * branch is a literal and localeIndex is a val that cannot change after construction, so
     * repeated calls on one instance always give equal strings and a caller may safely keep the
     * result.
     */
    override fun addStopLabel(): String {
        return when (localeIndex) {
            13 -> "\u0414\u043e\u0431\u0430\u0432\u0438 \u0441\u043f\u0438\u0440\u043a\u0430"
            14 -> "Dodaj zaustavljanje"
            15 -> "Add stop"
            16 -> "Add stop"
            17 -> "Meg\u00e1ll\u00f3 hozz\u00e1ad\u00e1sa"
            18 -> "\u505c\u8eca\u99c5\u306e\u8ffd\u52a0"
            19 -> "Pievienot pieturu"
            20 -> "Add stop"
            21 -> "Adicionar parada"
            22 -> "Dodaj zaustavljanje"
            23 -> "Agregar parada"
            else -> "\u0414\u043e\u0434\u0430\u0442\u0438 \u0437\u0443\u043f\u0438\u043d\u043a\u0443"
        }
    }

    /**
     * Has the same lookup shape as its siblings. Adding a new locale index means adding a branch
     * here and in every other method. Because the else branch makes each when exhaustive, the
     * compiler will not flag a forgotten branch, and the new index would silently get the else
     * text.
     */
    override fun chooseCompanyLabel(): String {
        return when (localeIndex) {
            13 -> "\u0418\u0437\u0431\u0435\u0440\u0438 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044f"
            14 -> "Odaberite tvrtku"
            15 -> "Choose company"
            16 -> "Choose company"
            17 -> "V\u00e1lasszon egy v\u00e1llalatot"
            18 -> "\u4f1a\u793e\u3092\u9078\u3076"
            19 -> "Izv\u0113lieties uz\u0146\u0113mumu"
            20 -> "Choose company"
            21 -> "Escolha uma empresa"
            22 -> "Odaberite kompaniju"
            23 -> "Elige una empresa"
            else -> "\u0412\u0438\u0431\u0435\u0440\u0456\u0442\u044c \u043a\u043e\u043c\u043f\u0430\u043d\u0456\u044e"
        }
    }

    /**
     * when tests the branches top to bottom and stops at the first equal value. Each branch here
     * is a distinct constant, so branch order does not affect the result, and else runs only when
     * no listed index matches.
     */
    override fun addPlaceLabel(): String {
        return when (localeIndex) {
            13 -> "\u0414\u043e\u0431\u0430\u0432\u0438 \u043c\u044f\u0441\u0442\u043e"
            14 -> "Dodaj mjesto"
            15 -> "Add a place"
            16 -> "Add a place"
            17 -> "Hely hozz\u00e1ad\u00e1sa"
            18 -> "\u5834\u6240\u3092\u8ffd\u52a0\u3059\u308b"
            19 -> "Pievienojiet vietu"
            20 -> "Add a place"
            21 -> "Adicione o local"
            22 -> "Dodajte mesto"
            23 -> "A\u00f1adir un lugar"
            else -> "\u0414\u043e\u0434\u0430\u0442\u0438 \u043c\u0456\u0441\u0446\u0435"
        }
    }

    /**
     * The result depends solely on localeIndex. Two instances built with the same index therefore
     * return equal strings from this method and from every other method in the class.
     */
    override fun promoLabel(): String {
        return when (localeIndex) {
            13 -> "\u041e\u0442\u0441\u0442\u044a\u043f\u043a\u0438"
            14 -> "Promocija"
            15 -> "Promo"
            16 -> "Promo"
            17 -> "Prom\u00f3ci\u00f3"
            18 -> "\u30d7\u30ed\u30e2"
            19 -> "Promo"
            20 -> "\u0423\u0440\u0430\u043c\u0448\u0443\u0443\u043b\u0430\u043b"
            21 -> "Promo\u00e7\u00e3o"
            22 -> "Promotivno"
            23 -> "Promoci\u00f3n"
            else -> "\u041f\u0440\u043e\u043c\u043e"
        }
    }

    /**
     * Returns a fixed warning sentence with no time values in it. The method takes no date or zone
     * argument and performs no time calculation, so any detection of a daylight saving shift must
     * happen in the caller before this text is shown.
     */
    override fun daylightSavingWarning(): String {
        return when (localeIndex) {
            13 -> "\u0429\u0435 \u0438\u043c\u0430 \u043f\u0440\u043e\u043c\u044f\u043d\u0430 \u043d\u0430 \u0447\u0430\u0441\u043e\u0432\u043e\u0442\u043e \u0432\u0440\u0435\u043c\u0435. \u041c\u043e\u043b\u044f, \u0438\u0437\u0431\u0435\u0440\u0438 \u0432\u0435\u0440\u0435\u043d \u0447\u0430\u0441."
            14 -> "O\u010dekujemo promjenu na ljetno/zimsko ra\u010dunanje vremena. Molimo izaberite ispravno vrijeme."
            15 -> "There will be a daylight saving time shift. Please pick the correct time."
            16 -> "\u10d7\u10e5\u10d5\u10d4\u10dc\u10d8 \u10e8\u10d4\u10d9\u10d5\u10d4\u10d7\u10d8\u10e1 \u10d3\u10e0\u10dd\u10e1 \u10db\u10dd\u10ee\u10d3\u10d4\u10d1\u10d0 \u10d3\u10e0\u10dd\u10d8\u10e1 \u10e8\u10d4\u10ea\u10d5\u10da\u10d0, \u10d2\u10d7\u10ee\u10dd\u10d5\u10d7 \u10d3\u10d0\u10d0\u10d6\u10e3\u10e1\u10e2\u10dd\u10d7 \u10d3\u10e0\u10dd"
            17 -> "Lesz m\u0171szakok, amelyet \u00e9rint a ny\u00e1ri id\u0151sz\u00e1m\u00edt\u00e1s. K\u00e9rj\u00fck, v\u00e1laszd ki a megfelel\u0151 id\u0151t."
            18 -> "\u30b5\u30de\u30fc\u30bf\u30a4\u30e0\u30b7\u30d5\u30c8\u304c\u3042\u308a\u307e\u3059\u3002\u6b63\u3057\u3044\u6642\u9593\u3092\u304a\u9078\u3073\u304f\u3060\u3055\u3044\u3002"
            19 -> "Laika mai\u0146a notiks pas\u016bt\u012bjuma laik\u0101. P\u0101rbaudiet pas\u016bt\u012b\u0161anas laiku."
            20 -> "\u0426\u0430\u0433\u0430\u0430 \u0448\u0430\u043b\u0433\u0430\u043d\u0430 \u0443\u0443"
            21 -> "Haver\u00e1 uma altera\u00e7\u00e3o para o hor\u00e1rio de ver\u00e3o. Por favor, selecione o hor\u00e1rio correto."
            22 -> "O\u010dekujemo prelazak na letnje/zimsko ra\u010dunanje vremena. Molimo izaberite ispravno vreme."
            23 -> "Durante su viaje habra un cambio de horario regional. Por favor establecer la hora de partida correctamente."
            else -> "\u041f\u0456\u0434 \u0447\u0430\u0441 \u0432\u0430\u0448\u043e\u0433\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0441\u0442\u0430\u043d\u0435\u0442\u044c\u0441\u044f \u043f\u0435\u0440\u0435\u0432\u0435\u0434\u0435\u043d\u043d\u044f \u0447\u0430\u0441\u0443. \u0423\u0442\u043e\u0447\u043d\u0456\u0442\u044c \u0447\u0430\u0441 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f."
        }
    }

    /**
     * Consults no currency data and applies no formatting. It only maps localeIndex to a constant
     * string, so the list of currencies offered and how they are shown come from elsewhere.
     */
    override fun selectCurrencyLabel(): String {
        return when (localeIndex) {
            13 -> "\u0418\u0437\u0431\u0435\u0440\u0438 \u0432\u0430\u043b\u0443\u0442\u0430"
            14 -> "Odaberite valutu"
            15 -> "Select currency"
            16 -> "Select currency"
            17 -> "P\u00e9nznem kiv\u00e1laszt\u00e1sa"
            18 -> "\u901a\u8ca8\u3092\u9078\u629e"
            19 -> "Izv\u0113lieties val\u016btu"
            20 -> "Select currency"
            21 -> "Selecionar moeda"
            22 -> "Izaberi valutu"
            23 -> "Seleccionar moneda"
            else -> "\u041e\u0431\u0435\u0440\u0456\u0442\u044c \u0432\u0430\u043b\u044e\u0442\u0443"
        }
    }

    /**
     * Returns a constant per index. Like every method in this class it always returns a non-null
     * String, because both the listed branches and else produce literals, so callers need no null
     * handling.
     */
    override fun nameLabel(): String {
        return when (localeIndex) {
            13 -> "\u0418\u043c\u0435 \u043d\u0430 \u043c\u044f\u0441\u0442\u043e\u0442\u043e"
            14 -> "Ime"
            15 -> "Name"
            16 -> "Name"
            17 -> "N\u00e9v"
            18 -> "\u540d\u79f0"
            19 -> "V\u0101rds"
            20 -> "Name"
            21 -> "Nome"
            22 -> "Ime"
            23 -> "Nombre"
            else -> "\u0406\u043c\u2019\u044f"
        }
    }

    /**
     * Returns constant text with no placeholders. Unlike invalidReferralMessage it takes no
     * argument, so no service name or order detail is ever inserted into the notice.
     */
    override fun thirdPartyOrderNotice(): String {
        return when (localeIndex) {
            13 -> "\u0429\u0435 \u0438\u0437\u043f\u0440\u0430\u0442\u0438\u043c \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430 \u0442\u0438 \u043d\u0430 \u043d\u044f\u043a\u043e\u0439 \u043e\u0442 \u043d\u0430\u0448\u0438\u0442\u0435 \u043f\u0430\u0440\u0442\u043d\u044c\u043e\u0440\u0438"
            14 -> "Kreirati \u0107emo vo\u017enju s na\u0161im partnerom."
            15 -> "We\u2019ll create an order with a third-party service"
            16 -> "We\u2019ll create an order with a third-party service"
            17 -> "L\u00e9trehozunk egy megrendel\u00e9st egy harmadik f\u00e9l szolg\u00e1ltat\u00e1s\u00e1ra"
            18 -> "\u30b5\u30fc\u30c9\u30d1\u30fc\u30c6\u30a3\u30fb\u30b5\u30fc\u30d3\u30b9\u306b\u6ce8\u6587\u3092\u51fa\u3059"
            19 -> "M\u0113s izveidosim pas\u016bt\u012bjumu, izmantojot tre\u0161\u0101s puses pakalpojumu"
            20 -> "We\u2019ll create an order with a third-party service"
            21 -> "Criaremos um pedido com um servi\u00e7o de terceiros"
            22 -> "Kreira\u0107emo narud\u017ebinu sa uslugom tre\u0107eg lica"
            23 -> "Crearemos una orden con un servicio de terceros"
            else -> "\u041c\u0438 \u0441\u0442\u0432\u043e\u0440\u0438\u043c\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0434\u043b\u044f \u0441\u0442\u043e\u0440\u043e\u043d\u043d\u044c\u043e\u0457 \u0441\u043b\u0443\u0436\u0431\u0438"
        }
    }

    /**
     * A localeIndex outside 13 through 23 returns the else text instead of failing. A wrong index
     * passed to the constructor therefore shows up only as unexpected wording on screen, never as
     * an exception.
     */
    override fun writeMessageLabel(): String {
        return when (localeIndex) {
            13 -> "\u041d\u0430\u043f\u0438\u0448\u0438 \u0441\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u0435"
            14 -> "Napi\u0161ite poruku"
            15 -> "Write a message"
            16 -> "Write a message"
            17 -> "\u00cdrjon \u00fczenetet"
            18 -> "\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u66f8\u304f"
            19 -> "Rakst\u012bt zi\u0146ojumu"
            20 -> "Write a message"
            21 -> "Escreva uma mensagem"
            22 -> "Napi\u0161i poruku"
            23 -> "Escribir un mensaje"
            else -> "\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u0438 \u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u044f"
        }
    }

    /**
     * Returns text only. It neither reads nor validates any booking time, so the actual check is
     * done by whatever code shows this label.
     */
    override fun verifyBookingTimeLabel(): String {
        return when (localeIndex) {
            13 -> "\u041f\u043e\u0442\u0432\u044a\u0440\u0434\u0438 \u0447\u0430\u0441\u0430 \u043d\u0430 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430"
            14 -> "Potvrdi vrijeme narud\u017ebe"
            15 -> "Verify booking time"
            16 -> "\u10d3\u10d0\u10d0\u10d6\u10e3\u10e1\u10e2\u10d4\u10d7 \u10db\u10dd\u10ec\u10dd\u10d3\u10d4\u10d1\u10d8\u10e1 \u10d3\u10e0\u10dd"
            17 -> "Foglal\u00e1si id\u0151 ellen\u0151rz\u00e9se"
            18 -> "\u4e88\u7d04\u6642\u9593\u306e\u78ba\u8a8d"
            19 -> "P\u0101rbaudiet pas\u016bt\u012bjuma laiku"
            20 -> "\u0426\u0430\u0433\u0430\u0430 \u0448\u0430\u043b\u0433\u0430\u043d\u0430 \u0443\u0443"
            21 -> "Verificar hor\u00e1rio de reserva"
            22 -> "Potvrdi vreme rezervacije"
            23 -> "Verificar hora de recogida"
            else -> "\u0423\u0442\u043e\u0447\u043d\u0456\u0442\u044c \u0447\u0430\u0441 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f"
        }
    }

    /**
     * Uses the same index set as verifyBookingTimeLabel but is independent of it. Nothing in this
     * class ties a verify call to a later change call or remembers which label was last returned.
     */
    override fun changeBookingTimeLabel(): String {
        return when (localeIndex) {
            13 -> "\u041f\u0440\u043e\u043c\u0435\u043d\u0438 \u0447\u0430\u0441\u0430 \u043d\u0430 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430"
            14 -> "Promijeni vrijeme narud\u017ebe"
            15 -> "Change booking time"
            16 -> "\u10d3\u10e0\u10dd\u10d8\u10e1 \u10e8\u10d4\u10ea\u10d5\u10da\u10d0"
            17 -> "Foglal\u00e1si id\u0151 m\u00f3dos\u00edt\u00e1sa"
            18 -> "\u4e88\u7d04\u6642\u9593\u306e\u5909\u66f4"
            19 -> "Main\u012bt pas\u016bt\u012bjuma laiku"
            20 -> "\u0417\u0430\u0445\u0438\u0430\u043b\u0433\u044b\u043d \u0446\u0430\u0433\u0430\u0430 \u0441\u043e\u043b\u0438\u0445"
            21 -> "Mudar hor\u00e1rio de reserva"
            22 -> "Promeni vreme rezervacije"
            23 -> "Cambiar hora de recogida"
            else -> "\u0417\u043c\u0456\u043d\u0438\u0442\u0438 \u0447\u0430\u0441 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f"
        }
    }

    /**
     * Returns a label only. No amount, currency or number formatting is applied here, so any price
     * shown beside it must be formatted by the caller.
     */
    override fun priceLabel(): String {
        return when (localeIndex) {
            13 -> "\u0426\u0435\u043d\u0430"
            14 -> "Cijena"
            15 -> "Price"
            16 -> "Price"
            17 -> "\u00c1r"
            18 -> "\u4fa1\u683c"
            19 -> "Cena"
            20 -> "Price"
            21 -> "Pre\u00e7o"
            22 -> "Cena"
            23 -> "Precio"
            else -> "\u0426\u0456\u043d\u0430"
        }
    }


    /*
     * Returns fixed UI text for a ride-ordering flow (coupons, orders, stops, seats, fees and errors)
     * in the language picked by an integer locale index. Every method is a pure lookup: a when over
     * localeIndex with explicit branches for 13 through 23 and an else branch that catches every other
     * value, so no index ever throws or yields null. The index is set at construction and never
     * changes, so one instance always answers in one language. seatsCount is the only method that
     * takes input; it combines the caller's count text with a word form chosen from a plural category.
     */
    // Supplies localized UI labels and messages keyed by a locale index.

    /**
     * Indexes 15, 16 and 20 share the same English text here. Any index outside 13–23, such as 0,
     * -1 or 24, gets the else wording rather than an error.
     */
    override fun topUpWithCoupon(): String = when (localeIndex) {
        13 -> "Захрани с промокод"
        14 -> "Nadoplata pomoću kupona"
        15 -> "Top up with coupon"
        16 -> "Top up with coupon"
        17 -> "Feltöltés kuponnal"
        18 -> "クーポンを使ってトップアップする"
        19 -> "Papildināt ar kuponu"
        20 -> "Top up with coupon"
        21 -> "Recarga com cupom"
        22 -> "Dopuni sa kuponom"
        23 -> "Recargar con cupón"
        else -> "Поповнити купоном"
    }

    /**
     * The "\n" splits the text into a statement and a follow-up question when shown. The index 18
     * text has only the first part, so a layout must not assume two lines.
     */
    override fun cancelledOrderMessage(): String = when (localeIndex) {
        13 -> "Твоята поръчка беше отказана :(\nСъздай нова?"
        14 -> "Vaša narudžba je otkazana :(\nZapočeti novu?"
        15 -> "Your order has been cancelled :(\nCreate a new one?"
        16 -> "თქვენი შეკვეთა გაუქმებული ა:(\nგავაკეთოთ ახალი შეკვეთა?"
        17 -> "A rendelés vissza lett vonva :(\nÚjat indítasz?"
        18 -> "ご注文はキャンセルされました。"
        19 -> "Jūsu pasūtījums ir atcelts :(\nVeikt citu pasūtījumu?"
        20 -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
        21 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
        22 -> "Vaša narudžbina je otkazana :(\nZapočeti novu?"
        23 -> "Su orden ha sido cancelada :(\nCrear nueva orden?"
        else -> "Ваше замовлення скасовано :(\nПочати інше замовлення?"
    }

    /**
     * Wording differs by index: some branches name a five-minute wait and others do not. Treat the
     * text as opaque rather than reading a time out of it.
     */
    override fun driverWaitMessage(): String = when (localeIndex) {
        13 -> "Бъди коректен и не го карай да чака"
        14 -> "Vozač će vas čekati 5 min"
        15 -> "Don't keep them waiting"
        16 -> "Don't keep them waiting"
        17 -> "A járművezető 5 percig vár"
        18 -> "彼らを待たせない"
        19 -> "Šoferis tevi gaidīs 5 min"
        20 -> "Don't keep them waiting"
        21 -> "O motorista irá aguardar durante 5 min."
        22 -> "Vozač će vas čekati 5 minuta"
        23 -> "El conductor te esperará 5 minutos"
        else -> "Водій чекатиме вас 5 хвилин"
    }

    // quantity is a plural category ("zero", "one", "few", "many", "other"); null counts as "other"
    override fun seatsCount(seats: String, quantity: String?): String {
        // seats is inserted as given and never parsed, so the caller must pass a count and
        // category that agree. For example, index 15 with "3" and null gives "3 seats", and "1"
        // with "one" gives "1 seat". Only the else branch has a distinct "many" form.
        return when (localeIndex) {
            // Only "one" selects the singular. "zero", "few", "many", "other" and null all take
            // the plural suffix, which carries its own leading space because it is concatenated
            // onto seats.
            13 -> seats + if ((quantity ?: "other") != "one") " места" else " място"
            // Categories other than "few" and "one" fall to a label form with the number after a
            // colon. For example, "5" with "many" gives "Sjedala: 5".
            14 -> when (quantity ?: "other") {
                "few" -> "$seats sjedala"
                "one" -> "$seats sjedalo"
                else -> "Sjedala: $seats"
            }

            15 -> if ((quantity ?: "other") != "one") "$seats seats" else "$seats seat"
            16 -> if ((quantity ?: "other") != "one") "$seats seats" else "$seats seat"
            // Indexes 17 and 18 ignore quantity and use one form for every count.
            17 -> "$seats ülés"
            18 -> "$seats 席"
            // This is the only branch that gives "zero" its own suffix. "few", "many", "other" and
            // null share the else suffix.
            19 -> seats + when (quantity ?: "other") {
                "one" -> " sēdvieta"
                "zero" -> " sēdvietu"
                else -> " sēdvietas"
            }

            20 -> if ((quantity ?: "other") != "one") "$seats seats" else "$seats seat"
            21 -> seats + if ((quantity ?: "other") != "one") " assentos" else " assento"
            // This has the same shape as index 14: "few" and "one" put the number first, and any
            // other category yields the colon label form.
            22 -> when (quantity ?: "other") {
                "few" -> "$seats sedišta"
                "one" -> "$seats sedište"
                else -> "Sedišta: $seats"
            }

            23 -> seats + if ((quantity ?: "other") != "one") " asientos" else " asiento"
            else -> when (quantity ?: "other") {
                "few" -> "$seats місця"
                "one" -> "$seats місце"
                "many" -> "$seats місць"
                else -> "Кількість місць: $seats"
            }
        }
    }

    /**
     * The result depends only on localeIndex, so repeated calls always return equal strings and
     * callers may cache them.
     */
    override fun activateCoupon(): String = when (localeIndex) {
        13 -> "Активирай промокод"
        14 -> "Aktivirajte kupon"
        15 -> "Activate coupon"
        16 -> "Activate coupon"
        17 -> "Kupon aktiválása"
        18 -> "クーポンを有効にする"
        19 -> "Aktivizēt kuponu"
        20 -> "Activate coupon"
        21 -> "Ativar cupom"
        22 -> "Aktiviraj kupon"
        23 -> "Activar cupón"
        else -> "Активувати купон"
    }

    /**
     * The same fallback rule applies here. An unlisted index returns the else notice, never an
     * empty string.
     */
    override fun transactionFeesNotice(): String = when (localeIndex) {
        13 -> "Възможно е начисление на транзакционни такси"
        14 -> "Mogu se primijeniti roškovi transkacije"
        15 -> "Transaction fees may apply"
        16 -> "Transaction fees may apply"
        17 -> "Előfordulhat, hogy tranzakciós díjak vonatkoznak rá"
        18 -> "取引手数料がかかる場合があります。"
        19 -> "Var tikt piemērota maksa par darījumu"
        20 -> "Transaction fees may apply"
        21 -> "Poderão ser aplicadas taxas de transação"
        22 -> "Može biti naplaćena naknada za troškove transakcije"
        23 -> "Podrían aplicar tarifas por transacción"
        else -> "Може стягуватися комісія за транзакції"
    }

    override fun addFirstStop(): String = when (localeIndex) {
        13 -> "Добави първа спирка"
        14 -> "Dodajte svoje prvo zaustavljanje"
        15 -> "Add your first stop"
        16 -> "Add your first stop"
        17 -> "Az első megálló hozzáadása"
        18 -> "最初の目的地を追加する"
        19 -> "Pievienot pirmo pieturu"
        20 -> "Add your first stop"
        21 -> "Adicione sua primeira parada"
        22 -> "Dodajte svoje prvo zaustavljanje"
        23 -> "Agregue su primera parada"
        else -> "Додайте першу зупинку"
    }

    override fun reportValue(key: String, value: Long) {}

    override fun good(): String = when (localeIndex) {
        13 -> "Добре е"
        14 -> "Dobro"
        15 -> "Good"
        16 -> "Good"
        17 -> "Jó"
        18 -> "グッド"
        19 -> "Labi"
        20 -> "Good"
        21 -> "Bom"
        22 -> "Dobro"
        23 -> "Buena"
        else -> "Добре"
    }

    /**
     * The else branch catches every unlisted index, so an error path always gets non-empty text
     * even when localeIndex is unexpected.
     */
    override fun genericErrorMessage(): String = when (localeIndex) {
        13 -> "Нещо се обърка. Моля, пробвай отново."
        14 -> "Dogodila se nekakva pogreška. Molimo, pokušajte ponovo."
        15 -> "Something went wrong. Please try again."
        16 -> "Something went wrong. Please try again."
        17 -> "Valamilyen hiba történt. Kérjük, próbáld meg újra."
        18 -> "何か問題が発生しました。もう一度お試しください。"
        19 -> "Kaut kas nogāja greizi. Lūdzu mēģiniet vēlreiz."
        20 -> "Дараа дахин холбогдоно уу"
        21 -> "Ocorreu um erro. Por favor, tente de novo."
        22 -> "Došlo je do greške. Molimo, pokušajte ponovo."
        23 -> "Algo salió mal. Por favor, intente nuevamente."
        else -> "Щось пішло не так. Спробуйте ще раз."
    }

    /**
     * This is a label rather than a sentence, so no branch ends in punctuation. Callers adding a
     * value or colon must supply the separator.
     */
    override fun extraAmount(): String = when (localeIndex) {
        13 -> "Добавки"
        14 -> "Dodatni iznos"
        15 -> "Extra amount"
        16 -> "Extra amount"
        17 -> "Pluszösszeg"
        18 -> "追加金額"
        19 -> "Papildu summa"
        20 -> "Extra amount"
        21 -> "Quantia extra"
        22 -> "Dodatni iznos"
        23 -> "Monto extra"
        else -> "Додаткова сума"
    }

    override fun orderNow(): String = when (localeIndex) {
        13 -> "Поръчай за сега"
        14 -> "Naručite sada"
        15 -> "Order now"
        16 -> "Order now"
        17 -> "Rendelés most"
        18 -> "注文する"
        19 -> "Pasūtīt tagad"
        20 -> "Order now"
        21 -> "Faça um pedido agora"
        22 -> "Naruči odmah"
        23 -> "Ordenar ahora"
        else -> "Замовити зараз"
    }

    /**
     * Indexes 21 and 23 return identical text. A lookup by string therefore cannot recover which
     * index produced it.
     */
    override fun calculation(): String = when (localeIndex) {
        13 -> "Изчисления"
        14 -> "Izračun"
        15 -> "Calculation"
        16 -> "Calculation"
        17 -> "Számítás"
        18 -> "計算"
        19 -> "Kalkulācija"
        20 -> "Тооцоолох"
        21 -> "Cálculo"
        22 -> "Račun"
        23 -> "Cálculo"
        else -> "Калькуляція"
    }

    /**
     * The returned strings already carry their own closing punctuation, including the full-width
     * mark for index 18, so callers should not append another.
     */
    override fun preorderCreated(): String = when (localeIndex) {
        13 -> "Предварителната поръчка е създадена!"
        14 -> "Prednarudžba spremljena!"
        15 -> "Preorder created!"
        16 -> "Preorder created!"
        17 -> "Előrendelés létrehozva!"
        18 -> "プレオーダー作成！"
        19 -> "Pasūtījums uz laiku izveidots!"
        20 -> "Preorder created!"
        21 -> "Pré-reserva criada!"
        22 -> "Kreirana je prethodna narudžbina!"
        23 -> "¡Pre-orden creada!"
        else -> "Попереднє замовлення створено!"
    }

    /**
     * Like every method here, this takes no arguments and reads only localeIndex, so it can be
     * called in any order and any number of times.
     */
    override fun confirmOrder(): String = when (localeIndex) {
        13 -> "Потвърди поръчката"
        14 -> "Potvrdi narudžbu"
        15 -> "Confirm order"
        16 -> "Confirm order"
        17 -> "Rendelés megerősítése"
        18 -> "注文の確認"
        19 -> "Apstiprināt pasūtījumu"
        20 -> "Confirm order"
        21 -> "Confirmar pedido"
        22 -> "Potvrdite porudžbinu"
        23 -> "Confirmar orden"
        else -> "Підтвердити замовлення"
    }

    /*
     * Produces user-facing texts for the invite, coupon, driver-arrival, either-or, cancellation and
     * referral discount messages by switching on the locale index fixed at construction. Each method
     * lists the indices 13 to 23, and every other value, including negative or larger ones, falls to
     * the else branch, so no index makes a method fail. The only state is that immutable index, so one
     * instance always answers in the same language and its methods can be called in any order. Values
     * passed in by callers are inserted verbatim.
     */
    // Supplies localized texts for the referral invite, coupon, driver and order messages,
    // chosen by a locale index.
    /**
     * The discount is spliced in as given, with no formatting or checks; for example, "10%" at
     * index 15 gives "Invite your friends, and they’ll get a 10% discount."
     */
    override fun inviteMessage(discount: String): String = when (localeIndex) {
        13 -> "Покани приятелите си в приложението и всеки от тях ще получи промокод за $discount отстъпка."
        14 -> "Pozovi svoje prijatelje i oni će dobiti $discount popust."
        15 -> "Invite your friends, and they’ll get a $discount discount."
        16 -> "Invite your friends, and they’ll get a $discount discount."
        17 -> "Hívd meg barátaidat, és kapnak $discount kedvezményt."
        18 -> "お友達を招待すると、$discount 割引になります。"
        19 -> "Aiciniet draugus un viņi saņems $discount atlaidi."
        20 -> "Invite your friends, and they’ll get a $discount discount."
        21 -> "Convide os seus amigos. Receberão um desconto de $discount!"
        22 -> "Pozovite svoje prijatelje, oni će dobiti $discount popusta."
        23 -> "Invite a sus amigos y ellos recibirán $discount como descuento."
        else -> "Запросіть своїх друзів, і вони отримають $discount знижки."
    }

    /**
     * Takes no arguments, so the result depends only on localeIndex.
     */
    override fun addCouponLabel(): String = when (localeIndex) {
        13 -> "Добави промокод"
        14 -> "Dodajte kupon"
        15 -> "Add coupon"
        16 -> "Add coupon"
        17 -> "Kupon hozzáadása"
        18 -> "クーポン追加"
        19 -> "Pievienot kuponu"
        20 -> "Add coupon"
        21 -> "Adicionar cupom"
        22 -> "Dodaj kupon"
        23 -> "Añadir cupón"
        else -> "Додати купон"
    }

    /**
     * Indices 16 and 20 return English in some methods of this class but other scripts here, so
     * each method's table must be read on its own.
     */
    override fun driverArrivedText(): String = when (localeIndex) {
        13 -> "Твоят шофьор пристигна"
        14 -> "Vozač je stigao"
        15 -> "Driver has arrived"
        16 -> "მძღოლი მოვიდა"
        17 -> "A járművezető megérkezett"
        18 -> "ドライバー到着"
        19 -> "Vadītājs ir uz vietas"
        20 -> "Жолооч ирсэн"
        21 -> "O motorista chegou"
        22 -> "Vozač je stigao"
        23 -> "El conductor ha llegado"
        else -> "Водій прибув"
    }

    /**
     * Joins two options with a localized connective; index 18 has no space before the second
     * value, so "A" and "B" become "A またはB".
     */
    override fun joinAlternatives(first: String, second: String): String = when (localeIndex) {
        13 -> "$first или $second"
        14 -> "$first ili $second"
        15 -> "$first or $second"
        16 -> "$first ან $second"
        17 -> "$first vagy $second"
        18 -> "$first または$second"
        19 -> "$first vai $second"
        20 -> "$first эсвэл $second"
        21 -> "$first ou $second"
        22 -> "$first ili $second"
        23 -> "$first o $second"
        else -> "$first або $second"
    }

    /**
     * Has no placeholders, so only localeIndex can change the output.
     */
    override fun orderCancelledMessage(): String = when (localeIndex) {
        13 -> "Съжаляваме, поръчката ти беше отказана поради технически причини."
        14 -> "Nažalost, narudžba je otkazana zbog tehničkih problema :( Ispričavamo se!"
        15 -> "Sorry, the order has been cancelled due to technical problems."
        16 -> "Sorry, the order has been cancelled due to technical problems."
        17 -> "Sajnos a foglalás technikai problémák miatt vissza lett vonva. :( Sajnáljuk!"
        18 -> "申し訳ございませんが、技術的な問題によりご注文はキャンセルされました。"
        19 -> "Diemžēl pasūtījums tika atcelts tehnisku iemeslu dēļ. Atvainojamies par sagādātajām neērtībām."
        20 -> "Уучлаарай, Техникийн асуудлаас болж таны дуудлага цуцлагдлаа"
        21 -> "Infelizmente, a reserva foi cancelada devido a problemas técnicos :("
        22 -> "Nažalost rezervacija je otkazana zbog tehničkih problema :( Izvinjavamo se!"
        23 -> "Desafortunadamente la orden ha sido cancelada por motivos tecnicos :("
        else -> "На жаль, замовлення відмінено з технічних причин. Приносимо наші вибачення."
    }

    /**
     * In every branch that reads pluralKey, a null is replaced by "other", so a missing key yields
     * the plural noun form; minimumOrder and companyName are inserted unchanged.
     */
    override fun referralDiscountMessage(discount: String, minimumOrder: String, companyName: String, pluralKey: String?): String = when (localeIndex) {
        13 -> {
            // Only an exact "one" selects the singular noun; any other key, including "few" or an
            // unknown string, gets the plural form.
            val orderNoun = if ((pluralKey ?: "other") != "one") " поръчки през " else " поръчка през "
            "Получаваш $discount отстъпка за $minimumOrder$orderNoun$companyName. Важи за всички услуги!"
        }

        14 -> {
            // Three forms: "one", "few", and everything else, including a null key that has become
            // "other".
            val orderNoun = when (pluralKey ?: "other") {
                "one" -> " narudžbu kod tvrtke "
                "few" -> " narudžbe kod tvrtke "
                else -> " narudžbi kod tvrtke "
            }
            "Ostvarujete popust od $discount na $minimumOrder$orderNoun$companyName. Vrijedi za bilo koju vrstu usluge koju odaberete!"
        }

        // Example: discount "10%", minimumOrder "3", companyName "X" and a null pluralKey become
        // "other", which is not "one", giving "You get 10% discount on 3 orders with X. It works
        // for any service you choose!"
        15 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " orders with " else " order with "
            "You get $discount discount on $minimumOrder$orderNoun$companyName. It works for any service you choose!"
        }

        // Same logic and text as index 15.
        16 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " orders with " else " order with "
            "You get $discount discount on $minimumOrder$orderNoun$companyName. It works for any service you choose!"
        }

        // Ignores pluralKey, since this text has no noun that varies with the count.
        17 -> "$discount kedvezményt kapsz $minimumOrder rendelésre a(z) $companyName vállalatnál. Bármilyen tarifához használható!"

        // Also ignores pluralKey; the braces around companyName are needed because Kotlin
        // identifiers may contain Unicode letters, so the following characters would otherwise be
        // read as part of the variable name.
        18 -> "${companyName}での $minimumOrder 件の注文に対して $discount の割引を受けられます。お好きなサービスに適用されます！"
        19 -> {
            // "zero" and the else case return the same phrase, so only "one" changes the output.
            val orderNoun = when (pluralKey ?: "other") {
                "one" -> " pasūtījumu, kuru veiksiet pie "
                "zero" -> " pasūtījumiem, kurus veiksiet pie "
                else -> " pasūtījumiem, kurus veiksiet pie "
            }
            "Jūs saņemsiet atlaidi $discount apmērā par $minimumOrder$orderNoun$companyName. Atlaide darbosies jebkurā izvēlētajā pakalpojuma veidā!"
        }

        // Same logic and text as index 15.
        20 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " orders with " else " order with "
            "You get $discount discount on $minimumOrder$orderNoun$companyName. It works for any service you choose!"
        }

        // Binary choice as at index 15: "one" gives the singular noun, anything else the plural.
        21 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " pedidos da " else " pedido da "
            "Você recebe um desconto de $discount em $minimumOrder$orderNoun$companyName. Válido para qualquer tarifa que você escolher!"
        }

        // Like index 14, this branch keeps three noun forms.
        22 -> {
            // Distinguishes "one", "few" and all other keys.
            val orderNoun = when (pluralKey ?: "other") {
                "one" -> " narudžbinu sa "
                "few" -> " narudžbine sa "
                else -> " narudžbina sa "
            }
            "Dobijate $discount popusta za $minimumOrder$orderNoun$companyName. Važi za bilo koju tarifu koju izaberete!"
        }

        // Singular only for an exact "one".
        23 -> {
            val orderNoun = if ((pluralKey ?: "other") != "one") " solicitudes con " else " solicitud con "
            "Obtuviste un descuento de $discount al realizar $minimumOrder$orderNoun$companyName. ¡El descuento es válido en cualquier tarifa que elijas!"
        }

        else -> {
            // The check is for "many" rather than "one": "many" gets its own noun, and every other
            // key, including "one" and the null default, shares the other; these nouns lack a
            // leading space, so the template supplies one after minimumOrder.
            val orderNoun = when (pluralKey ?: "other") {
                "many" -> "замовлень у компанії "
                else -> "замовлення в компанії "
            }
            "Ви отримали знижку в розмірі $discount за $minimumOrder $orderNoun$companyName. Можете використати її на будь-яку послугу!"
        }
    }

    /*
     * Supplies wallet help text to users, choosing one translation by a numeric locale index that is
     * fixed when the object is built. The class implements five interfaces, and the overridden
     * helpText property runs a when over localeIndex on every read. Indices 13 to 23 each select their
     * own branch, and every other value drops to the final branch. No call order or setup is needed
     * beyond construction. Because the index cannot change, the same instance always returns the same
     * text.
     */
    /**
 * localeIndex is a read-only constructor property, so the branch helpText picks is settled for the
 * life of the instance, and switching language means building a new instance. No range check is
 * made, so negative or large values are accepted and reach the fallback branch; for example, an
 * index of 0 or of 40 both yield the Ukrainian text.
 */
    // Wallet help text for the locale index; any other index falls back to Ukrainian.
    override val helpText: String
        get() = when(localeIndex) {
            // Index 13 returns Bulgarian text as a single paragraph with no newline characters,
            // unlike the question-and-answer layout of the other branches. It answers only the
            // first question, about what the balance is, so anything that splits the text on
            // newlines gets one block here.
            13 -> "Какво е баланс на Портфейла? Балансът на портфейла е наличната сума в него. Дръж я положителна или направи захранване преди да пуснеш поръчка, за да можеш да платиш след това чрез този метод."
            // Index 14 returns Croatian text built by concatenating literals with +. Questions and
            // answers are separated by a blank line made of two consecutive newlines. The first
            // answer ends with a space before its newline.
            14  -> "Što je stanje u novčaniku? Stanje u novčaniku je izvor plaćanja Vaših narudžbi. Nadoplatite ga prije putovanja i koristite za plaćanje putovanja nakon povratka. \n" +
                "\n" +
                "Zašto je stanje mog novčaniku negativno?\n" +
                "Ako je prethodno plaćanje karticom ili stanjem novčanika bilo neuspješno ili djelomično uspješno, ostatak plaćanja je terećen na stanje Vašeg novčanika. Isto tako, možda ste otkazali previše narudžbi na svom računu i one su Vam možda bile naplaćene.\n" +
                "\n" +
                "Kako mogu nadoplatiti stanje svog novčanika?\n" +
                "Možete nadoplatiti svoj novčanik šiframa za doplatu ili karticama za plaćanje. Uskoro stiže više načina doplate.\n" +
                "\n" +
                "Hoće li stanje mog novčanika isteći?\n" +
                "Ne, ono nikada ne može isteći.\n" +
                "\n" +
                "Mogu li tražiti isplatu stanja svog novčanika?\n" +
                "Ne, iznos u novčaniku možete koristiti samo za plaćanje narudžbi."

            // Indices 15, 16 and 20 return character-for-character identical English text. An edit
            // to one of these branches has to be repeated in the other two to keep them in step.
            15  -> "What is the Wallet?\n" +
                    "The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n" +
                    "\n" +
                    "Why is my Wallet balance negative?\n" +
                    "If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n" +
                    "\n" +
                    "How can I top up my Wallet?\n" +
                    "You can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n" +
                    "\n" +
                    "Will my Wallet balance expire?\n" +
                    "No, it can never expire.\n" +
                    "\n" +
                    "Can I withdraw my Wallet?\n" +
                    "No, you can only use it to pay for orders."

            // Same English text as index 15. Because it has its own branch, this index is mapped
            // explicitly rather than reaching the Ukrainian fallback.
            16  -> "What is the Wallet?\n" +
                    "The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n" +
                    "\n" +
                    "Why is my Wallet balance negative?\n" +
                    "If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n" +
                    "\n" +
                    "How can I top up my Wallet?\n" +
                    "You can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n" +
                    "\n" +
                    "Will my Wallet balance expire?\n" +
                    "No, it can never expire.\n" +
                    "\n" +
                    "Can I withdraw my Wallet?\n" +
                    "No, you can only use it to pay for orders."

            // Index 17 returns Hungarian text in the same five-question layout as the English
            // branches: each question line is followed by its answer, then a blank line, with no
            // newline after the final answer.
            17  -> "Mi a tárcaegyenleg?\n" +
                    "A tárcaegyenleg a megrendelései fizetési forrása. Töltse fel az utazás előtt, és az utazás befejezése után használja az utazás kifizetésére.\n" +
                    "\n" +
                    "Miért negatív a tárcaegyenlegem?\n" +
                    "Ha az előző megrendelés kártyával vagy tárcaegyenleggel történő kifizetése sikertelen vagy részben sikeres volt, a fizetés fennmaradó részét a tárcaegyenlegből terheltük le. Az is előfordulhat, hogy túl sok megrendelést törölt a fiókjából, és ezeket megterhelték.\n" +
                    "\n" +
                    "Hogyan tölthetem fel a tárcaegyenlegemet?\n" +
                    "Egyenlegét feltöltőkódokkal vagy bankkártyával töltheti fel. Hamarosan további feltöltési módok is megjelennek.\n" +
                    "\n" +
                    "Lejár a pénztárcám egyenlege?\n" +
                    "Nem, soha nem jár le.\n" +
                    "\n" +
                    "Felvehetem a tárcaegyenlegemet?\n" +
                    "Nem, csak megrendelések kifizetésére használhatja."
            // Index 18 returns Japanese text. Its questions end with the full-width question mark
            // rather than the ASCII one, so text matching that looks for "?" will not find these
            // question lines.
            18  -> "ウォレットとは何ですか？\n" +
                    "ウォレットは、ご注文の決済手段です。旅行前にチャージし、旅行終了後のお支払いにご利用ください。\n" +
                    "\n" +
                    "ウォレットの残高がマイナスになっているのはなぜですか？\n" +
                    "カードまたはウォレットを使用した前回のご注文のお支払いが失敗した場合、または一部が成功した場合、残りのお支払いがウォレットから請求されます。また、お客様のアカウントから注文のキャンセルをしすぎて請求された可能性もあります。\n" +
                    "\n" +
                    "ウォレットに残高を追加するには？\n" +
                    "ウォレットの残高は、トップアップコードまたはペイメントカードで補充できます。トップアップの方法は近日公開予定です。\n" +
                    "\n" +
                    "ウォレットの残高に期限はありますか？\n" +
                    "いいえ、有効期限はありません。\n" +
                    "\n" +
                    "ウォレットを引き出すことはできますか？\n" +
                    "いいえ、ご注文のお支払いにのみご利用いただけます。"

            // Index 19 returns Latvian text. Its top-up answer names only top-up codes, while the
            // English branches also name payment cards, so the translations do not all state the
            // same ways to add balance.
            19 -> "Kas ir maka atlikums?\n" +
                    "Maka atlikums tiek izmantots jūsu pasūtījumu apmaksai. Papildiniet atlikumu pirms brauciena un izmantojiet to brauciena apmaksai.\n" +
                    "\n" +
                    "Kāpēc atlikums manā makā ir negatīvs?\n" +
                    "Ja iepriekšējā pasūtījuma apmaksa ar karti vai maka atlikumu neizdevās vai izdevās daļēji, atlikusī summas daļa tika ieturēta no jūsu maka atlikuma. Tāpat pastāv iespēja, ka atcēlāt pārāk daudz pasūtījumu savā kontā, kā rezultātā mēs par tiem piemērojām samaksu.\n" +
                    "\n" +
                    "Kā papildināt atlikumu makā?\n" +
                    "Jūs varat papildināt atlikumu makā, izmantojot papildināšanas kodus. Drīzumā ieviesīsim jaunas papildināšanas iespējas.\n" +
                    "\n" +
                    "Vai atlikumam manā makā ir derīguma termiņš?\n" +
                    "Nē, tam nav derīguma termiņa.\n" +
                    "\n" +
                    "Vai es varu izmaksāt atlikumu no maka?\n" +
                    "Nē, makā esošo atlikumu varat izmantot tikai pasūtījumu apmaksai."

            // Index 20 is the third copy of the English text, placed after the Latvian branch. The
            // when tests branches from top to bottom, but every index appears only once, so branch
            // order does not change which text is returned.
            20  -> "What is the Wallet?\n" +
                    "The Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n" +
                    "\n" +
                    "Why is my Wallet balance negative?\n" +
                    "If the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n" +
                    "\n" +
                    "How can I top up my Wallet?\n" +
                    "You can top up your Wallet balance with Top-up codes or payment card. More ways to top up are coming soon.\n" +
                    "\n" +
                    "Will my Wallet balance expire?\n" +
                    "No, it can never expire.\n" +
                    "\n" +
                    "Can I withdraw my Wallet?\n" +
                    "No, you can only use it to pay for orders."

            // Index 21 returns Portuguese text. Like the Latvian and Serbian branches, it names
            // only top-up codes as the way to add balance.
            21 -> "O que é o Saldo da Carteira?\n" +
                    "O Saldo da Carteira é a fonte de pagamento dos seus pedidos. Recarregue antes da viagem e use-o para pagar a viagem depois que ela for concluída.\n" +
                    "\n" +
                    "Por que o meu Saldo da Carteira está negativo?\n" +
                    "Se houve falha no pagamento do pedido anterior usando cartão ou Saldo da Carteira ou se o pagamento foi parcialmente bem-sucedido, o restante do pagamento foi cobrado do seu Saldo da Carteira. Além disso, você pode ter feito muitos cancelamentos de pedidos pela sua conta e foi cobrado por eles.\n" +
                    "\n" +
                    "Como posso recarregar o meu Saldo da Carteira?\n" +
                    "Você pode recarregar o seu saldo com códigos de carregamento. Mais formas de carregamento estarão disponíveis em breve.\n" +
                    "\n" +
                    "Meu Saldo da Carteira vai expirar?\n" +
                    "Não, ele nunca pode expirar.\n" +
                    "\n" +
                    "Posso sacar do meu Saldo da Carteira?\n" +
                    "Não, você só pode usá-lo para pagar pedidos."
            // Index 22 returns Serbian text in Latin script. Unlike the other branches, its first
            // answer is split over two lines. Several question and answer lines also end with a
            // space before the newline, so line counts and exact-match checks differ from the
            // other translations.
            22 -> "Šta je saldo novčanika?\n" +
                    "Saldo novčanika je izvor plaćanja za vaše narudžbine.\n" +
                    "Dopunite ga pre vožnje i koristite za plaćanje vožnje nakon što se ona završi.\n" +
                    "\n" +
                    "Zašto je moj saldo novčanika negativan? \n" +
                    "Ako je plaćanje prethodne vožnje putem kartice ili salda novčanika bilo neuspešno ili delimično uspešno, deo uplate je skinut sa salda vašeg novčanika. Takođe, možda ste previše puta otkazali vožnje i to vam je bilo naplaćeno.\n" +
                    "\n" +
                    "Kako mogu da dopunim moj saldo novčanika? \n" +
                    "Vaš saldo možete dopuniti pomoću kodova za dopunu. Uskoro će biti dostupno još načina za dopunu. \n" +
                    "\n" +
                    "Da li moj saldo novčanika ističe? \n" +
                    "Ne, saldo nikada ne ističe. \n" +
                    "\n" +
                    "Da li mogu da podignem novac sa salda novčanika? \n" +
                    "Ne, možete da ga koristite samo za plaćanje vožnji."
            // Index 23 returns Spanish text and is the highest index with its own branch. The else
            // branch below therefore serves every index below 13 and above 23, as well as any
            // negative value.
            23 -> "¿Qué es el saldo del monedero?\n" +
                    "El saldo del monedero es la fuente de la cual proviene el pago de sus solicitudes. Puede recargarlo antes de realizar el viaje y utilizarlo para pagar el viaje una vez que termine.\n" +
                    "\n" +
                    "¿Por qué el saldo de mi monedero es negativo?\n" +
                    "Si el pago de la solicitud anterior se realizó mediante una tarjeta, con el saldo del monedero o se registró parcialmente de la forma correcta, el resto del pago se cargará al saldo del mismo. También podría ocurrir que tenga demasiadas cancelaciones de solicitudes en su cuenta y estas se hayan cargado en ella.\n" +
                    "\n" +
                    "¿Cómo puedo recargar el saldo de mi monedero?\n" +
                    "Puede recargar su saldo con códigos de recarga o pagos con tarjeta. Próximamente habrá más formas de realizar las recargas.\n" +
                    "\n" +
                    "¿El saldo de mi monedero expira?\n" +
                    "No, nunca expirará.\n" +
                    "\n" +
                    "¿Puedo retirar el saldo de mi monedero?\n" +
                    "No, solo puede utilizarlo para pagar las solicitudes."

            else  -> "Що таке баланс гаманця?\n" +
                    "Баланс гаманця – це джерело оплати ваших замовлень. Поповнюйте його до поїздки та використовуйте його для оплати після завершення поїздки.\n" +
                    "\n" +
                    "Чому мій баланс гаманця від’ємний?\n" +
                    "Оплата попереднього замовлення карткою або з гаманця не вдалася частково або повністю. Також можливо, що ви занадто часто скасовували замовлення, за що також стягувалася платня.\n" +
                    "\n" +
                    "Як поповнювати баланс гаманця?\n" +
                    "Поповнювати баланс можна за допомогою спеціальних кодів або платіжної картки. Незабаром ми додамо й інші способи поповнення.\n" +
                    "\n" +
                    "Чи обмежено термін дії балансу мого гаманця?\n" +
                    "Ні, баланс не має терміну дії.\n" +
                    "\n" +
                    "Чи можна виводити з балансу гаманця кошти?\n" +
                    "Ні, їх можна використовувати лише для оплати замовлень."
        }


    /*
     * Supplies user-facing labels and parameterized messages for one locale, picked by the integer
     * localeIndex fixed at construction, and serves them through five interfaces at once. Every
     * property getter and text function runs a when over localeIndex on each call, so nothing is
     * cached, and the index can't change after creation. Indices 13 through 23 have their own
     * branches, and every other value falls through to the else branch. The class also carries
     * trimStackTrace, which never reads localeIndex and shortens stack traces by collapsing repeated
     * blocks of frames.
     */
    /**
     * Branch order has no effect because each index matches at most one branch. Several indices
     * share identical strings, as 14 and 22 do here, and each one must be edited separately.
     */
    override val perfectLabel: String get() = when (localeIndex) {
        14 -> "Savršeno"
        22 -> "Savršeno"
        16 -> "Perfect"
        17 -> "Tökéletes"
        18 -> "パーフェクト"
        21 -> "Perfeito"
        20 -> "Perfect"
        15 -> "Perfect"
        23 -> "Perfecta"
        19 -> "Ideāli"
        13 -> "Всичко е топ!"
        else -> "Чудово"
    }
    override val moreLabel: String get() = when (localeIndex) {
        14 -> "Više"
        22 -> "Više"
        20 -> "Цааш"
        17 -> "Több"
        18 -> "もっと見る"
        15 -> "More"
        23 -> "Detalles"
        21 -> "Mais"
        16 -> "მეტი"
        19 -> "Detaļas"
        13 -> "Още"
        else -> "деталі"
    }
    override val walletLabel: String get() = when (localeIndex) {
        14 -> "Novčanik"
        22 -> "Novčanik"
        17 -> "Pénztárca"
        15 -> "Wallet"
        23 -> "Pagos"
        18 -> "財布"
        21 -> "Carteira"
        20 -> "Түрийвч"
        19 -> "Maks"
        16 -> "საფულე"
        13 -> "Портфейл"
        else -> "Гаманець"
    }
    override val promotionsLabel: String get() = when (localeIndex) {
        14 -> "Promocije"
        22 -> "Promotivno"
        20 -> "Урамшуулал"
        17 -> "Promóció"
        18 -> "プロモ"
        15 -> "Promo"
        23 -> "Promoción"
        21 -> "Promoção"
        16 -> "Promo"
        19 -> "Promo"
        13 -> "Промо"
        else -> "Промо"
    }
    override fun putValue(key: String, value: String) {}
    /**
     * The amount is inserted verbatim with no formatting, so the caller must pass an already
     * formatted string. Word order differs by branch: 13 places the amount first, and 18 appends
     * it to the end with no space.
     */
    override fun getLeftToPayText(amount: String): String = when (localeIndex) {
        14 -> "Preostalo za platiti $amount"
        22 -> "Još treba da platite $amount"
        16 -> "Left to pay $amount"
        17 -> "Még fizetendő: $amount"
        18 -> "支払い義務$amount"
        21 -> "Pagar ainda $amount"
        15 -> "Left to pay $amount"
        20 -> "Left to pay $amount"
        23 -> "Pendiente de pago $amount"
        19 -> "Vēl jāmaksā $amount"
        13 -> "${ amount } остават да платиш"
        else -> "Залишилось оплатити $amount"
    }
    override val errorPromptLabel: String get() = when (localeIndex) {
        14 -> "Oh, ne! Što se dogodilo?"
        22 -> "O, ne! Šta se dogodilo?"
        16 -> "Oh no! What happened?"
        17 -> "Óh, ne! Mi történt?"
        18 -> "どうしたんだ？"
        21 -> "Ah, não! O que aconteceu?"
        15 -> "Oh no! What happened?"
        20 -> "Oh no! What happened?"
        23 -> "¡Oh, no! ¿Qué ha ocurrido?"
        19 -> "Ak nē! Kas notika?"
        13 -> "Лошо, лошо... какво стана?"
        else -> "Отакої! Що сталося?"
    }
    /**
     * In the 18 branch the time is appended directly after the text with no space, while most
     * other branches insert it after a preposition.
     */
    override fun getStopAtText(time: String): String = when (localeIndex) {
        14 -> "Završetak u $time"
        22 -> "Zaustavljanje u $time"
        16 -> "Stop at $time"
        17 -> "Megállás ekkor: $time"
        18 -> "で止まる$time"
        15 -> "Stop at $time"
        21 -> "Paragem às $time"
        20 -> "Stop at $time"
        23 -> "Parada a $time"
        19 -> "Apstāties plkst. $time"
        13 -> "На място в $time"
        else -> "Зупинка о $time"
    }
    override val orderPriceLabel: String get() = when (localeIndex) {
        14 -> "Cijena narudžbe"
        22 -> "Cena narudžbine"
        16 -> "Order price"
        17 -> "Rendelési ár"
        18 -> "注文価格"
        21 -> "Preço do pedido"
        20 -> "Order price"
        15 -> "Order price"
        23 -> "Precio del pedido"
        19 -> "Pasūtījuma cena"
        13 -> "Цена за услугата"
        else -> "Вартість замовлення"
    }
    override val maxFareLabel: String get() = when (localeIndex) {
        14 -> "Maksimalna naknada"
        22 -> "Maksimalna naknada"
        20 -> "Дээд үнэ"
        17 -> "Maximális viteldíj"
        18 -> "最高運賃"
        15 -> "Maximum fare"
        23 -> "Costo máximo"
        21 -> "Taxa máxima"
        16 -> "მაქსიმალური ღირებულება"
        19 -> "Maksimālā maksa"
        13 -> "Максимална тарифа"
        else -> "Максимальна вартість"
    }
    override val noTipLabel: String get() = when (localeIndex) {
        14 -> "Bez napojnice"
        22 -> "Bez napojnice"
        17 -> "Nincs borravaló"
        18 -> "チップなし"
        21 -> "Sem gorjeta"
        15 -> "No tip"
        23 -> "Sin propina"
        16 -> "No tip"
        20 -> "No tip"
        19 -> "Neatstāt dzeramnaudu"
        13 -> "Без бакшиш"
        else -> "Без чайових"
    }
    override val noServiceLabel: String get() = when (localeIndex) {
        14 -> "Bez usluge u ovom području"
        22 -> "U ovoj oblasti nema usluge"
        15 -> "No service in this area"
        16 -> "No service in this area"
        17 -> "Ezen a területen nincs szolgáltatás"
        18 -> "この地域はサービスなし"
        21 -> "Sem serviços nesta área"
        20 -> "No service in this area"
        23 -> "Sin servicio en esta zona"
        19 -> "Pagaidam serviss nav piejiejams Jūsu reģionā"
        13 -> "Все още не оперираме тук"
        else -> "У цьому регіоні послуги не надаються"
    }
    /**
     * Most branches contain a \n that splits the message onto two lines, but the 18 branch is a
     * single line.
     */
    override val cancelledOrderMessage: String get() = when (localeIndex) {
        14 -> "Vaša narudžba je otkazana :(\nZapočeti novu?"
        22 -> "Vaša narudžbina je otkazana :(\nZapočeti novu?"
        16 -> "თქვენი შეკვეთა გაუქმებულია :(\nგავაკეთოთ ახალი შეკვეთა?"
        17 -> "A rendelés vissza lett vonva :(\nÚjat indítasz?"
        18 -> "ご注文はキャンセルされました。"
        21 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
        15 -> "Your order has been cancelled :(\nCreate a new one?"
        20 -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
        23 -> "Su órden ha sido cancelada :(\nRealizar una nueva Búsqueda?"
        19 -> "Jūsu pasūtījums ir atcelts :(\nVeikt citu pasūtījumu?"
        13 -> "Твоята поръчка беше отказана :(\nСъздай нова?"
        else -> "Ваше замовлення скасовано :(\nПочати інше замовлення?"
    }
    override fun getChangeTipLabel(): String = when (localeIndex) {
        14 -> "Promijeni iznos napojnice"
        22 -> "Promenite iznos napojnice"
        16 -> "Change tip amount"
        17 -> "A borravaló mértékének módosítása"
        18 -> "チップ額の変更"
        21 -> "Alterar quantia da gorjeta"
        20 -> "Change tip amount"
        15 -> "Change tip amount"
        23 -> "Cambiar el monto de la propina"
        19 -> "Mainīt dzeramnaudas daudzumu"
        13 -> "Промени бакшиш"
        else -> "Змінити суму чайових"
    }
    override fun getOnRideLabel(): String = when (localeIndex) {
        14 -> "Vožnja u tijeku"
        22 -> "Vožnja u toku"
        16 -> "მგზავრობის პროცესში"
        17 -> "Úton"
        18 -> "乗車中"
        21 -> "Em serviço"
        20 -> "Замд"
        15 -> "On a ride"
        23 -> "En camino"
        19 -> "Patīkamo braucienu"
        13 -> "Вече пътуваш"
        else -> "Приємної поїздки"
    }
    /**
     * The city is inserted as given. In the 20 branch it sits in the middle of the sentence, and
     * in the 18 branch it follows the text with no space.
     */
    override fun getLocalTimeText(city: String): String = when (localeIndex) {
        14 -> "Lokalno vrijeme u $city"
        22 -> "Lokalno vreme u $city"
        16 -> "Local time in $city"
        17 -> "Helyi idő a következő helyen: $city"
        18 -> "の現地時間$city"
        21 -> "Hora local em $city"
        20 -> "Одоо $city цаг"
        15 -> "Local time in $city"
        23 -> "La hora local en $city"
        19 -> "Vietējais laiks $city"
        13 -> "Местно време в $city"
        else -> "Локальний час в $city"
    }
    override fun getPickUpLocationLabel(): String = when (localeIndex) {
        14 -> "Početna adresa"
        22 -> "Mesto preuzimanja"
        16 -> "Pick-up location"
        17 -> "Felvételi hely"
        18 -> "ピックアップ場所"
        21 -> "Local da recolha"
        20 -> "Pick-up location"
        15 -> "Pick-up location"
        23 -> "Ubicación del punto de recogida"
        19 -> "Paņemšanas vieta"
        13 -> "Начален адрес"
        else -> "Місце посадки"
    }
    override fun getTimeAfterShiftLabel(): String = when (localeIndex) {
        14 -> "Vrijeme nakon pomicanja."
        22 -> "Vreme nakon pomeranja."
        16 -> "დრო გადაწევის შემდეგ"
        17 -> "A műszak utáni idő"
        18 -> "シフト後の時間"
        21 -> "Horário depois do turno"
        20 -> "Гарааны дараа"
        15 -> "Time after shift"
        23 -> "Horario despues del cambio"
        19 -> "Laiks pēc maiņas"
        13 -> "Час след промяната"
        else -> "Час після перекладу"
    }

    // Collapses consecutive repeats of the same block of frames, keeping at most ten copies of a block;
    // the original array is returned when nothing was removed.
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Only the frame at the start of each scan step is recorded here, so frames inside a
        // skipped block keep their older positions. A hit is what triggers the check for a
        // repeated block, and the lookup relies on StackTraceElement equality and hashing.
        val lastIndices = HashMap<StackTraceElement, Int>()
        // trimmed is sized to the input because the output can never be longer. Only its first
        // trimmedSize slots are filled.
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var trimmedSize = 0
        // repeatCount counts the copies of the current block already in the output, starting at 1
        // for the first occurrence. It is reset only when a single frame is copied.
        var repeatCount = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndices[element]
            var lastIndex = index
            var isRepeat = false
            if (previousIndex != null) {
                // A frame seen before at previousIndex suggests that the frames from previousIndex
                // up to index form a block that may be starting again at index.
                val blockLength = index - previousIndex
                // The block is compared only when a full copy fits before the end of the array. A
                // partial trailing repeat is instead kept frame by frame.
                if (index + blockLength <= elements.size) {
                    var offset = 0
                    // The comparison stops at the first mismatch, so offset reaches blockLength
                    // only when every frame of the block matches.
                    while (offset < blockLength && elements[previousIndex + offset] == elements[index + offset]) {
                        offset++
                    }
                    // Example: for A,B,A,B,A,B,C, at index 2 the frame A was last at 0, so
                    // blockLength is 2 and elements 2–3 match 0–1. The block is copied and
                    // scanning jumps to 4, where the same check against 2–3 copies it again. C at
                    // 6 is new and copied alone, which gives seven frames, so the input is
                    // returned unchanged.
                    if (offset >= blockLength) {
                        // Once ten copies are in the output (the first plus nine repeats), further
                        // matching blocks are still skipped but not copied. This is the only place
                        // frames get dropped.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, trimmedSize, blockLength)
                            trimmedSize += blockLength
                            repeatCount++
                        }
                        // lastIndex moves to the block's last frame so that the next step starts
                        // right after the block, whether or not the block was copied.
                        lastIndex = index + blockLength - 1
                        isRepeat = true
                    }
                }
            }
            if (!isRepeat) {
                trimmed[trimmedSize] = elements[index]
                trimmedSize++
                repeatCount = 1
            }
            // Recording the step's start here means a repeated block is next compared against its
            // latest copy rather than its first.
            lastIndices[element] = index
            index = lastIndex + 1
        }
        // The result is cut to the exact size. The unchecked cast holds because every slot below
        // trimmedSize was written with a non-null frame from elements.
        val result = arrayOfNulls<StackTraceElement>(trimmedSize)
        System.arraycopy(trimmed, 0, result, 0, trimmedSize)
        if (trimmedSize < elements.size) {
            return result as Array<StackTraceElement>
        }
        return elements
    }

    /*
     * Supplies user-facing text for payment, wallet, tip, coupon, order and address screens through
     * the interfaces it implements, picking each string with a when over the locale index fixed at
     * construction. Every getter depends only on that index and its own arguments, so calls can come
     * in any order and repeat with the same result. Getters that take arguments splice them into the
     * chosen phrase through one of several joiner helpers, and which helper is used can vary from
     * branch to branch. The access-token path getter ignores the index entirely.
     */
    // Localized label, message and title lookups, which switch on the locale index.
    // Any index without its own branch falls back to the Ukrainian text.

    /**
     * Read by every getter and never changed after construction; only values 13 through 23 have
     * branches of their own, so 0, negative values or anything above 23 all get the else text.
     */
    val localeIndex: Int get() = idx


    /**
     * Every branch ends with the same escape sequence followed by a fixed suffix after its
     * localized prefix, and branch 22 also has an escape sequence inside its first word. When
     * editing these strings, copy the escapes exactly rather than retyping them.
     */
    override fun getApplePayLabel(): String {
        return when (localeIndex) {
            13 -> "Плащане с \uf8ffPay"
            14 -> "Platite pomoću \uf8ffPay"
            15 -> "Pay with \uf8ffPay"
            16 -> "Pay with \uf8ffPay"
            17 -> "Fizetés ezzel: \uf8ffPay"
            18 -> "で支払う。\uf8ffPay"
            19 -> "Maksāt ar \uf8ffPay"
            20 -> "Pay with \uf8ffPay"
            21 -> "Pagar com \uf8ffPay"
            22 -> "Plac\u0301ajte putem \uf8ffPay"
            23 -> "Pagar con \uf8ffPay"
            else -> "Оплатити за допомогою \uf8ffPay"
        }
    }

    /**
     * Returns only the bare label; getTipAmountText builds the sentence that carries the amount
     * separately, and its words differ from these for indices 18, 19 and 21, so changing one does
     * not update the other.
     */
    override fun getTipLabel(): String {
        return when (localeIndex) {
            13 -> "Бакшиш"
            14 -> "Napojnica"
            15 -> "Tip"
            16 -> "Tip"
            17 -> "Borravaló"
            18 -> "チップ"
            19 -> "Padoms"
            20 -> "Tip"
            21 -> "Gorjeta"
            22 -> "Napojnica"
            23 -> "Propina"
            else -> "Чайові"
        }
    }

    /**
     * Each else branch in this class covers every index without its own case, so adding a locale
     * means adding a branch to every getter, not just this one.
     */
    override fun getDropOffAddressHint(): String {
        return when (localeIndex) {
            13 -> "Въведи краен адрес"
            14 -> "Postavite adresu dostave"
            15 -> "Set drop-off address"
            16 -> "Set drop-off address"
            17 -> "Lerakási cím beállítása"
            18 -> "送り先住所の設定"
            19 -> "Iestatīt galamērķa adresi."
            20 -> "Set drop-off address"
            21 -> "Determine o endereço de destino"
            22 -> "Postavi adresu odredišta"
            23 -> "Establecer dirección de destino"
            else -> "Вкажіть адресу висадки"
        }
    }

    override fun getVehicleAndDriverLabel(): String {
        return when (localeIndex) {
            13 -> "Автомобил и шофьор"
            14 -> "Vozilo & vozač"
            15 -> "Vehicle & driver"
            16 -> "Vehicle & driver"
            17 -> "Jármű és járművezető"
            18 -> "車両とドライバー"
            19 -> "Transportlīdzeklis & vadītājs"
            20 -> "Vehicle & driver"
            21 -> "Veículo e motorista"
            22 -> "Vozilo i vozač"
            23 -> "Vehículo & conductor"
            else -> "Транспортний засіб і водій"
        }
    }

    /**
     * Indices 15, 16 and 20 do not always share text: here 16 and 20 have their own scripts, while
     * in several other getters they repeat the wording of 15, so the branches of each getter must
     * be checked separately.
     */
    override fun getAddCardLabel(): String {
        return when (localeIndex) {
            13 -> "Добави карта"
            14 -> "Dodaj karticu"
            15 -> "Add a card"
            16 -> "ბარათის დამატება"
            17 -> "Kártya hozzáadása"
            18 -> "カードを追加する"
            19 -> "Pievienojiet karti"
            20 -> "Карт нэмэх"
            21 -> "Adicionar Cartão"
            22 -> "Dodaj karticu"
            23 -> "Añadir Tarjeta"
            else -> "Додати карту"
        }
    }

    override fun getAboutWalletLabel(): String {
        return when (localeIndex) {
            13 -> "За портфейла"
            14 -> "O novčaniku"
            15 -> "About wallet"
            16 -> "About wallet"
            17 -> "A tárcáról"
            18 -> "財布について"
            19 -> "Par maku"
            20 -> "About wallet"
            21 -> "Sobre a carteira"
            22 -> "O novčaniku"
            23 -> "Acerca del cartera"
            else -> "Про гаманець"
        }
    }

    override fun getPriceChangedMessage(): String {
        return when (localeIndex) {
            13 -> "Цената е променена"
            14 -> "Cijena se promijenila"
            15 -> "The price has changed"
            16 -> "The price has changed"
            17 -> "Az ár megváltozott"
            18 -> "価格が変わった"
            19 -> "Cena ir mainīta"
            20 -> "The price has changed"
            21 -> "O preço mudou"
            22 -> "Cena je promenjena"
            23 -> "El precio cambió"
            else -> "Ціну змінено"
        }
    }

    /**
     * Most branches hold two sentences split by an embedded newline, so the caller receives a
     * two-line message; branch 18 has a single sentence and no newline.
     */
    override fun getPromoCodeErrorMessage(): String {
        return when (localeIndex) {
            13 -> "Промокодът е изтекъл или изчерпан.\nМоля, пробвай с друг."
            14 -> "Trenutni promotivni kod je istekao ili ste prekoračili limit korištenja\nMolimo, pokušajte neki drugi kod."
            15 -> "Current promo code has expired or exceeded usage limit.\nPlease try another one."
            16 -> "მიმდინარე პრომო კოდი აღარ მოქმედებს.\nსცადეთ სხვა კოდის შეყვანა."
            17 -> "Az aktuális promóciós kód lejárt, vagy túllépte a használati határt.\nPróbálj meg egy másikat."
            18 -> "現在のプロモコードは有効期限が切れているか、使用限度を超えています。"
            19 -> "Tekošais promo kods vairs nav derīgs.\nMēģiniet citu kodu."
            20 -> "Урамшууллын хугацаа нь дууссан эсвэл ашигласан байна.\nӨөр код ашиглана уу"
            21 -> "O código promocional atual expirou ou excedeu o limite de utilização.\nPor favor, tente outro."
            22 -> "Trenutni promotivni kod je istekao ili ste prekoračili limit korišćenja\nMolimo pokušajte neki drugi."
            23 -> "El código ha caducado o excedido el limite de uso.\nFavor intentar con otro."
            else -> "Поточний промо код більше не дійсний.\nC\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 інший код."
        }
    }

    /**
     * Returns the label only; no discount amount is formatted here.
     */
    override fun getCouponDiscountLabel(): String {
        return when (localeIndex) {
            13 -> "Промо отстъпка"
            14 -> "Popust kupon"
            15 -> "Coupon discount"
            16 -> "ფასდაკლება"
            17 -> "Engedménykupon"
            18 -> "クーポン割引"
            19 -> "Atlaide"
            20 -> "Хямдралын купон"
            21 -> "Cupom de desconto"
            22 -> "Popust kupon"
            23 -> "Cupón de descuento"
            else -> "Знижка"
        }
    }

    override fun getTrackingMessage(trackingUrl: String): String {
        return when (localeIndex) {
            13 -> TextJoiner.concatStrings("Поръчал съм през Velotra. Можеш да следиш всичко в реално време от тук: ", trackingUrl)
            14 -> TextJoiner.concatStrings("Na putu sam! Pratite moj napredak ovdje: ", trackingUrl)
            15 -> TextJoiner.concatStrings("I'm on my way! Track my progress here: ", trackingUrl)
            16 -> TextJoiner.concatStrings("I'm on my way! Track my progress here: ", trackingUrl)
            17 -> TextJoiner.concatStrings("Már úton vagyok! Kövesse nyomon a haladásomat itt: ", trackingUrl)
            18 -> TextJoiner.concatStrings("今、向かっている！進捗状況はこちら：", trackingUrl)
            19 -> TextJoiner.concatStrings("Esmu ceļā! Sekojiet man šeit: ", trackingUrl)
            20 -> TextJoiner.concatStrings("I'm on my way! Track my progress here: ", trackingUrl)
            21 -> TextJoiner.concatStrings("Estou a caminho! Acompanhe meu progresso aqui: ", trackingUrl)
            22 -> TextJoiner.concatStrings("Dolazim! Moju poziciju možete pratiti ovde: ", trackingUrl)
            23 -> TextJoiner.concatStrings("¡Estoy en camino! Consulte mi progreso aquí: ", trackingUrl)
            else -> TextJoiner.concatStrings("Я в дорозі! Стежте за моїм пересуванням тут: ", trackingUrl)
        }
    }

    override fun onEvent(eventKey: String) {
    }

    override fun getDeleteOrderLabel(): String {
        return when (localeIndex) {
            13 -> "Изтрий поръчката"
            14 -> "Izbriši narudžbu"
            15 -> "Delete order"
            16 -> "Delete order"
            17 -> "Rendelés törlése"
            18 -> "注文の削除"
            19 -> "Dzēst pasūtījumu"
            20 -> "Delete order"
            21 -> "Eliminar pedido"
            22 -> "Obrišite narudžbinu"
            23 -> "Borrar orden"
            else -> "Видалити замовлення"
        }
    }

    /**
     * Every branch calls MessageFormatter.join with a prefix, the caller's already formatted
     * amount and a closing period. For index 23 and an amount "5 €" the pieces are "Propina ", "5
     * €" and ".", in that order. The else prefix ends in a colon, unlike the other branches.
     */
    override fun getTipAmountText(formattedTip: String): String {
        return when (localeIndex) {
            13 -> MessageFormatter.join("Бакшиш ", formattedTip, ".")
            14 -> MessageFormatter.join("Napojnica ", formattedTip, ".")
            15 -> MessageFormatter.join("Tip ", formattedTip, ".")
            16 -> MessageFormatter.join("Tip ", formattedTip, ".")
            17 -> MessageFormatter.join("Borravaló ", formattedTip, ".")
            18 -> MessageFormatter.join("ヒント", formattedTip, ".")
            19 -> MessageFormatter.join("Dzeramnauda ", formattedTip, ".")
            20 -> MessageFormatter.join("Tip ", formattedTip, ".")
            21 -> MessageFormatter.join("Gorjetas ", formattedTip, ".")
            22 -> MessageFormatter.join("Napojnica ", formattedTip, ".")
            23 -> MessageFormatter.join("Propina ", formattedTip, ".")
            else -> MessageFormatter.join("Чайові: ", formattedTip, ".")
        }
    }

    /**
     * Word order differs by locale, so the branches use different helpers and argument shapes.
     * Most pass a leading word, startDate, a connecting word and endDate to
     * TemplateFormatter.join, while 17, 18 and 20 put startDate first. A change to
     * TemplateFormatter therefore leaves those three branches unaffected.
     */
    override fun getRangeText(startDate: String, endDate: String): String {
        return when (localeIndex) {
            13 -> TemplateFormatter.join("от ", startDate, " до ", endDate)
            14 -> TemplateFormatter.join("od ", startDate, " do ", endDate)
            15 -> TemplateFormatter.join("from ", startDate, " till ", endDate)
            16 -> TemplateFormatter.join("from ", startDate, " till ", endDate)
            // Four pieces with no leading word: startDate, the connector, endDate, then a closing
            // word.
            17 -> PhraseJoiner.join(startDate, " és ", endDate, " között")
            // Only three pieces reach TextJoiner.concat3 here: startDate, the connector and
            // endDate, with nothing after the end date.
            18 -> TextJoiner.concat3(startDate, " まで", endDate)
            19 -> TemplateFormatter.join("no ", startDate, " līdz ", endDate)
            20 -> PhraseJoiner.join(startDate, " аас ", endDate, " хооронд")
            21 -> TemplateFormatter.join("a partir de ", startDate, " até ", endDate)
            22 -> TemplateFormatter.join("od ", startDate, " do ", endDate)
            23 -> TemplateFormatter.join("desde ", startDate, " hasta ", endDate)
            else -> TemplateFormatter.join("від ", startDate, " до ", endDate)
        }
    }

    override fun getCancelOrderLabel2(): String {
        return when (localeIndex) {
            13 -> "Откажи поръчката"
            14 -> "Otkaži narudžbu"
            15 -> "Cancel order"
            16 -> "შეკვეთის გაუქმება"
            17 -> "Rendelés visszavonása"
            18 -> "注文のキャンセル"
            19 -> "Pasūtījuma atcelšana"
            20 -> "Дуудлага цуцлах"
            21 -> "Cancelar pedido"
            22 -> "Otkaži narudžbinu"
            23 -> "Cancelar orden"
            else -> "Відміна замовлення"
        }
    }

    override fun getSetPickupPointLabel(): String {
        return when (localeIndex) {
            13 -> "Добави начален адрес"
            14 -> "Dodaj adresu polaska"
            15 -> "Set pick-up point"
            16 -> "Set pick-up point"
            17 -> "Felvétel beállítása"
            18 -> "ピックアップポイントの設定"
            19 -> "Izvēleties paņemšanas vietu"
            20 -> "Set pick-up point"
            21 -> "Definir ponto de recolha"
            22 -> "Podesite mesto preuzimanja"
            23 -> "Fijar punto de recogida"
            else -> "Вказати посадку"
        }
    }

    override fun getCashLabel(): String {
        return when (localeIndex) {
            13 -> "В брой"
            14 -> "Gotovina"
            15 -> "Cash"
            16 -> "ნაღდი ფული"
            17 -> "Készpénz"
            18 -> "現金"
            19 -> "Skaidra nauda"
            20 -> "Бэлнээр"
            21 -> "Dinheiro"
            22 -> "Gotovina"
            23 -> "Efectivo"
            else -> "Готівка"
        }
    }

    override fun getNotPaidLabel(): String {
        return when (localeIndex) {
            13 -> "Неплатена"
            14 -> "Nije plaćeno"
            15 -> "Not paid"
            16 -> "Not paid"
            17 -> "Nincs kifizetve"
            18 -> "未払い"
            19 -> "Nav apmaksāts"
            20 -> "Not paid"
            21 -> "Não pago"
            22 -> "Još uvek nije plaćeno"
            23 -> "No pagado"
            else -> "Не оплачено"
        }
    }

    /**
     * Does not read localeIndex, so every instance returns the same relative path, given without a
     * leading slash.
     */
    override fun getAccessTokenPath(): String {
        return "oauth/access_token"
    }

    /*
     * Supplies user-facing text for one fixed locale index and serves it through several provider
     * interfaces, so different screens can share one object. Every member but one is a when-expression
     * over localeIndex. Indices 13 through 23 each have an explicit literal, and any other value falls
     * through to the else branch. The index is set at construction, so switching language means
     * building a new instance. Template methods insert caller arguments into the chosen sentence by
     * string interpolation, and no state is kept between calls, so call order does not matter.
     */
    /**
 * localeIndex is read-only and never checked; an index such as 0, 12, 24 or -1 does not fail but
 * silently gets the else text from every method.
 */

    /**
     * Indices 15, 16 and 20 return identical text here and in most methods below, but they differ
     * in addPaymentMethodLabel, terminalLabel and joinWithAnd, so each branch has to be edited on
     * its own.
     */
    override fun submitLabel() = when (localeIndex) {
        23 -> "Enviar"
        22 -> "Pošalji"
        21 -> "Submeter"
        20 -> "Submit"
        19 -> "Iesniegt"
        18 -> "投稿する"
        17 -> "Küldés"
        16 -> "Submit"
        15 -> "Submit"
        14 -> "Potvrdi"
        13 -> "Потвърди"
        else -> "Надіслати"
    }
    /**
     * Each method repeats the same eleven explicit branches plus else, so a new index needs a
     * branch added to every method; otherwise that index quietly gets the else text.
     */
    override fun finishingOrderLabel() = when (localeIndex) {
        23 -> "Finalizando viaje"
        22 -> "Završavam vožnju"
        21 -> "Terminando a viagem"
        20 -> "Finishing the order"
        19 -> "Pabeidz braucienu"
        18 -> "注文の仕上げ"
        17 -> "Utazás befejezése"
        16 -> "Finishing the order"
        15 -> "Finishing the order"
        14 -> "Završavanje vožnje"
        13 -> "Приключваме поръчката"
        else -> "Завершення поїздки"
    }
    override fun topUpByCardUnavailable() = when (localeIndex) {
        23 -> "La recarga con tarjeta no está disponible"
        22 -> "Dopuna karticom nije dostupna"
        21 -> "A recarga por cartão não está disponível"
        20 -> "Top-up by card is not available"
        19 -> "Papildināšana ar karti nav pieejama"
        18 -> "カードによるトップアップは利用できない"
        17 -> "A kártyával történő feltöltés nem áll rendelkezésre"
        16 -> "Top-up by card is not available"
        15 -> "Top-up by card is not available"
        14 -> "Nadoplata karticom nije dostupna"
        13 -> "Захранването с карта не е възможно"
        else -> "Поповнення карткою недоступне"
    }
    override fun newLabel() = when (localeIndex) {
        23 -> "Nuevo"
        22 -> "Novo"
        21 -> "Novo"
        20 -> "New"
        19 -> "Jauns"
        18 -> "新しい"
        17 -> "Új"
        16 -> "New"
        15 -> "New"
        14 -> "Novo"
        13 -> "Нов"
        else -> "Нове"
    }
    /**
     * Here the 15, 16 and 20 branches return three different strings, so they cannot be folded
     * into one shared case.
     */
    override fun addPaymentMethodLabel() = when (localeIndex) {
        23 -> "Agregar forma de pago"
        22 -> "Dodajte sredstvo plaćanja"
        21 -> "Adicionar forma de pagamento"
        20 -> "Карт нэмэх"
        19 -> "Pievienot maksājuma veidu"
        18 -> "支払い方法の追加"
        17 -> "Fizetési mód hozzáadása"
        16 -> "გადახდის მეთოდის დამატება"
        15 -> "Add payment method"
        14 -> "Unesite način plaćanja"
        13 -> "Добави начин на плащане"
        else -> "Додати спосіб оплати"
    }
    override fun inviteFriendsLabel() = when (localeIndex) {
        23 -> "Invita amigos"
        22 -> "Pozovite prijatelje"
        21 -> "Convidar amigos"
        20 -> "Invite friends"
        19 -> "Uzaicin\u0101t draugus"
        18 -> "友人を招待する"
        17 -> "Barátok meghívása"
        16 -> "Invite friends"
        15 -> "Invite friends"
        14 -> "Pozovi prijatelje"
        13 -> "Покани приятели"
        else -> "Запросити друзів"
    }
    override fun selectPickUpPointLabel() = when (localeIndex) {
        23 -> "Seleccionar punto de recogida"
        22 -> "Izaberite mesto preuzimanja"
        21 -> "Selecione o ponto de retirada"
        20 -> "Select pick-up point"
        19 -> "Atlasiet iekāpšanas vietu"
        18 -> "ピックアップポイントの選択"
        17 -> "Felvételi pont megjelölése"
        16 -> "Select pick-up point"
        15 -> "Select pick-up point"
        14 -> "Odaberite mjesto preuzimanja"
        13 -> "Избери начален адрес"
        else -> "Виберіть місце посадки"
    }
    /**
     * Arguments are inserted as given, with no escaping or formatting, so discount must already
     * carry its unit. For example, "10%" at index 20 yields "get a 10% discount". Placeholder
     * order varies by index (index 13 puts appName before inviteCode), but link always ends the
     * text.
     */
    override fun inviteMessage(inviteCode: String, discount: String, appName: String, link: String) = when (localeIndex) {
        23 -> "¡Hola! Utilice mi código de invitación, $inviteCode, y recibirá un descuento de $discount con $appName. Descargue la aplicación ahora $link"
        22 -> "Ćao! Iskoristi moj pozivni kod, $inviteCode, i dobićeš i do $discount popusta sa $appName. Preuzmi aplikaciju odmah $link"
        21 -> "Olá! Utiliza o código do meu convite, $inviteCode e recebe um desconto de $discount com a $appName. Baixa o aplicativo $link"
        20 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $appName. Download app now $link"
        19 -> "Čau! Izmanto manu uzaicinājuma kodu $inviteCode un saņem atlaidi $discount lietotnē $appName. Lejupielādē lietotni šeit $link"
        18 -> "私の招待コード、$inviteCode を使って、$appName で$discount 割引をゲットしてください。今すぐアプリをダウンロード$link"
        17 -> "Hé! Használd a meghívókódomat ($inviteCode), és tegyél szert $discount kedvezményre a(z) $appName használatával. Alkalmazás letöltése most: $link"
        16 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $appName. Download app now $link"
        15 -> "Hey! Use my invite code, $inviteCode, and get a $discount discount with $appName. Download app now $link"
        14 -> "Hej! Iskoristi moj kupon $inviteCode, i ostvari $discount popusta sa $appName. Preuzmi aplikaciju ovdje: $link"
        13 -> "Ей, изтегли $appName и ползвай моя промокод $inviteCode и получи $discount отстъпка при поръчка през приложението. Изтегли от $link"
        else -> "Вітаю! Скористайтеся моїм кодом запрошення, $inviteCode, і отримайте $discount знижки в додатку $appName. Завантажте додаток: $link"
    }
    override fun tipPromptLabel() = when (localeIndex) {
        23 -> "¿Quieres dejar propina?"
        22 -> "Želite da date napojnicu?"
        21 -> "Gostaria de deixar gorjeta?"
        20 -> "Would you like to tip?"
        19 -> "Vēlaties atstāt dzeramnaudu?"
        18 -> "チップはいかがですか？"
        17 -> "Szeretnél borravalót adni?"
        16 -> "Would you like to tip?"
        15 -> "Would you like to tip?"
        14 -> "Želite li dodati napojnicu?"
        13 -> "Ще оставиш ли бакшиш?"
        else -> "Хочете залишити чайові?"
    }
    /**
     * Index 20 yields "POS" while 15 yields "Terminal", so each branch is independent text, not a
     * copy of a shared value.
     */
    override fun terminalLabel() = when (localeIndex) {
        23 -> "Terminal"
        22 -> "Pos Uređaj"
        21 -> "Terminal"
        20 -> "POS"
        19 -> "Termin\u0101ls"
        18 -> "ターミナル"
        17 -> "Terminál"
        16 -> "ტერმინალი"
        15 -> "Terminal"
        14 -> "POS terminal"
        13 -> "През ПОС"
        else -> "Термінал"
    }
    override fun cannotDeleteDropOffAddress() = when (localeIndex) {
        23 -> "No se puede eliminar la dirección de entrega"
        22 -> "Nije moguc\u0301e izbrisati adresu odredišta"
        21 -> "Não é possível excluir o endereço de destino"
        20 -> "Can't delete drop-off address"
        19 -> "Nevar dzēst galamērķa adresi"
        18 -> "ドロップオフ・アドレスを削除できない"
        17 -> "Lerakási cím nem törölhető"
        16 -> "Can't delete drop-off address"
        15 -> "Can't delete drop-off address"
        14 -> "Nije moguće izbrisati odredište"
        13 -> "Не можеш да изтриеш краен адрес"
        else -> "Не можна видалити адресу висадки"
    }
    /**
     * Endings vary by index: 18 ends with a full stop and 13 with a question mark, so a caller
     * that appends its own punctuation can end up doubling it.
     */
    override fun cancellationReasonPrompt() = when (localeIndex) {
        23 -> "Especifique el motivo de la cancelación"
        22 -> "Napišite razlog za otkazivanje"
        21 -> "Especifique o motivo do seu cancelamento"
        20 -> "Specify your reason for cancellation"
        19 -> "Norādiet atcelšanas iemeslu"
        18 -> "キャンセルの理由をご記入ください。"
        17 -> "Add meg a visszavonás okát"
        16 -> "Specify your reason for cancellation"
        15 -> "Specify your reason for cancellation"
        14 -> "Navedite razlog otkazivanja"
        13 -> "Каква е причината за отказа?"
        else -> "Укажіть причину скасування"
    }
    override fun shareLabel() = when (localeIndex) {
        23 -> "Compartir"
        22 -> "Podeli"
        21 -> "Compartilhar"
        20 -> "Share"
        19 -> "Kopīgot"
        18 -> "シェア"
        17 -> "Megosztás"
        16 -> "Share"
        15 -> "Share"
        14 -> "Podijeli"
        13 -> "Сподели"
        else -> "Поділитися"
    }
    override fun joinWithAnd(first: String, second: String) = when (localeIndex) {
        23 -> "$first y $second"
        22 -> "$first i $second"
        21 -> "$first e $second"
        20 -> "$first болон $second"
        19 -> "$first un $second"
        18 -> "$first そして$second"
        17 -> "$first és $second"
        16 -> "$first და $second"
        15 -> "$first and $second"
        14 -> "$first i $second"
        13 -> "$first и $second"
        else -> "$first \u0456 $second"
    }
    /**
     * This is the only member that ignores localeIndex: it returns the same literal for every
     * instance. Because it is a getter, the string is produced on each access rather than kept in
     * a backing field.
     */
    override val extendSsoTokenKey: String
        get() = "fb_extend_sso_token"

    /**
     * Indices 22 and 14 share their text here but are separate branches, so changing one leaves
     * the other as it is.
     */
    override fun walletLabel() = when (localeIndex) {
        23 -> "Cartera"
        22 -> "Novčanik"
        21 -> "Carteira"
        20 -> "Wallet"
        19 -> "Maks"
        18 -> "財布"
        17 -> "Pénztárca"
        16 -> "Wallet"
        15 -> "Wallet"
        14 -> "Novčanik"
        13 -> "Портфейл"
        else -> "Гаманець"
    }
    /**
     * As in the methods above, the result depends only on localeIndex, so repeated calls on one
     * instance always return the same string.
     */
    override fun defaultTipsLabel() = when (localeIndex) {
        23 -> "Propina predeterminada"
        22 -> "Standardne napojnice"
        21 -> "Dicas padrão"
        20 -> "Default tips"
        19 -> "Noklusējuma ieteikumi"
        18 -> "デフォルトのヒント"
        17 -> "Alapértelmezett tippek"
        16 -> "Default tips"
        15 -> "Default tips"
        14 -> "Tvornički postavljeni savjeti"
        13 -> "Добавяй бакшиш"
        else -> "Стандартні підказки"
    }

    // Supplies the localized text for labels, messages and prompts, chosen by the locale index.
    // Any index outside 13..23 falls back to the Ukrainian text.
    /**
     * Recomputed on every call from localeIndex, which is a val set once in the constructor, so
     * one instance always returns the same text; indices 15, 16 and 20 share one English sentence.
     */
    override fun getServiceThanksMessage(): String = when (localeIndex) {
        13 -> "Наслади се на услугата!"
        14 -> "Uživajte u usluzi!"
        15 -> "Enjoy the service!"
        16 -> "Enjoy the service!"
        17 -> "Váljon hasznára a szolgáltatás!"
        18 -> "サービスをお楽しみください！"
        19 -> "Izbaudiet pakalpojumu!"
        20 -> "Enjoy the service!"
        21 -> "Aproveite o serviço!"
        22 -> "Uživajte u usluzi!"
        23 -> "¡Disfrute el servicio!"
        else -> "Приємного користування!"
    }
    /**
     * A getter rather than a stored property, so the when runs on each read and keeps no
     * per-instance copy of the text. Most branches hold two sentences split by "\n", so whatever
     * shows it must allow two lines; index 18 has a single sentence with no line break.
     */
    override val promoLimitReachedMessage: String
        get() = when (localeIndex) {
            13 -> "Достигнат е лимитът за този промокод.\nМоля, пробвай с друг."
            14 -> "Trenutni promotivni kod je prekoračio limit korištenja.\nMolimo pokušajte neki drugi."
            15 -> "Current promo code has reached usage limit.\nPlease try another one."
            16 -> "მიმდინარე პრომო კოდმა მიაღწია გამოყენების ლიმიტს.\nსცადეთ სხვა კოდის შეყვანა."
            17 -> "Az aktuális promóciós kód elérte a használati határt.\nPróbálj meg egy másikat."
            18 -> "現在のプロモコードは使用制限に達しました。"
            19 -> "Tekošais promo kods jau ir izmantots maksimālo reižu skaitu.\nMēģiniet citu kodu."
            20 -> "Урамшууллыг ашигласан байна.\nӨөр код ашиглана уу"
            21 -> "Código promocional atual atingiu o limite de utilização.\nPor favor, tente outro."
            22 -> "Trenutni promotivi kod je prekoračio limit korišćenja.\nMolimo pokušajte neki drugi."
            23 -> "El c'odigo actual ha llegado su limite de uso.\nFavor intente con otro."
            else -> "Поточний промо код вже використаний максимальну кількість разів.\nCпробуйте інший код."
        }
    /**
     * Every branch is a single line with no "\n", unlike the promo-limit message above; indices
     * 15, 16 and 20 return the identical English sentence.
     */
    override val walletCreationUnavailableMessage: String
        get() = when (localeIndex) {
            13 -> "В момента създаването на портфейл в тази компания е невъзможно. Моля, пробвай пак по-късно."
            14 -> "U ovom je trenutku otvaranje novčanika u ovoj tvrtki nemoguće. Pokušajte ponovno kasnije."
            15 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
            16 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
            17 -> "Pénztárca létrehozása jelenleg nem lehetséges ehhez a vállalathoz. Próbáld újra később."
            18 -> "現在、この会社でウォレットを作成することはできません。後でもう一度お試しください。"
            19 -> "Pašlaik maka izveide šim uzņēmumam nav iespējama. Lūdzu, vēlāk mēģiniet vēlreiz."
            20 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
            21 -> "No momento, é impossível criar uma carteira com esta empresa. Por favor, tente novamente mais tarde."
            22 -> "Trenutno je kreiranje novčanika sa ovom kompanijom nemoguc\u0301e. Pokušajte ponovo kasnije."
            23 -> "En este momento, es imposible crear un monedero con esta empresa. Inténtelo de nuevo más tarde."
            else -> "Зараз створити гаманець із застосуванням цієї компанії неможливо. Спробуйте ще раз пізніше."
        }
    /**
     * No branch ends with punctuation, unlike the sentence-style messages above, so this text
     * reads as a short label rather than a full sentence.
     */
    override val corporateAccountUnavailableMessage: String
        get() = when (localeIndex) {
            13 -> "Фирменият акаунт не е наличен"
            14 -> "Poslovni račun nije dostupan"
            15 -> "Corporate account is not available"
            16 -> "Corporate account is not available"
            17 -> "Vállalati fiók nem áll rendelkezésre"
            18 -> "法人口座はご利用いただけません"
            19 -> "Uzņēmuma konts nav pieejams"
            20 -> "Corporate account is not available"
            21 -> "A conta corporativa não está disponível"
            22 -> "Korporativni nalog nije dostupan"
            23 -> "La cuenta empresarial no está disponible"
            else -> "Корпоративний обліковий запис недоступний"
        }
    /**
     * Builds the text with string templates, inserting each argument verbatim with no escaping or
     * formatting; an empty argument just leaves a gap in the sentence. Each branch uses all four
     * arguments exactly once, but their order in the output differs by index, so callers must pass
     * values by parameter meaning. Example: index 15 with ("AB12", "5 EUR", "App", "DL") gives
     * "Hey! Use my invite code, AB12, and get a discount up to 5 EUR with App. Download app now
     * DL".
     */
    override fun inviteShareMessage(inviteCode: String, maxDiscount: String, appLabel: String, downloadLink: String): String =
        when (localeIndex) {
            // Here appLabel comes before inviteCode in the output, the reverse of the order in the
            // parameter list.
            13 -> "Ей, изтегли ${appLabel} и ползвай моя промокод ${inviteCode}, който ти носи до ${maxDiscount} отстъпка при поръчка през приложението. Изтегли от ${downloadLink}"
            14 -> "Hej! Iskoristi moj kupon ${inviteCode}, i ostvari popust u iznosu do ${maxDiscount} sa ${appLabel}. Preuzmi aplikaciju ovdje: ${downloadLink}"
            15 -> "Hey! Use my invite code, ${inviteCode}, and get a discount up to ${maxDiscount} with ${appLabel}. Download app now ${downloadLink}"
            16 -> "Hey! Use my invite code, ${inviteCode}, and get a discount up to ${maxDiscount} with ${appLabel}. Download app now ${downloadLink}"
            17 -> "Üdv! Használd a meghívókódomat (${inviteCode}), és kapsz akár ${maxDiscount} értékű kedvezményt a(z) ${appLabel} használatával. Alkalmazás letöltése most: ${downloadLink}"
            // In this branch appLabel precedes maxDiscount, and downloadLink follows the last word
            // with no separating space.
            18 -> "私の招待コード、${inviteCode} を使って、${appLabel} で${maxDiscount} まで割引を受けましょう。今すぐアプリをダウンロード${downloadLink}"
            19 -> "Čau! Izmanto manu uzaicinājuma kodu ${inviteCode} un saņem atlaidi līdz pat ${maxDiscount} lietotnē ${appLabel}. Lejupielādē lietotni šeit ${downloadLink}"
            20 -> "Hey! Use my invite code, ${inviteCode}, and get a discount up to ${maxDiscount} with ${appLabel}. Download app now ${downloadLink}"
            21 -> "Olá! Utiliza o código do meu convite, ${inviteCode} e recebe uma reserva grátis até ${maxDiscount} com a ${appLabel}. Baixa o aplicativo ${downloadLink}"
            22 -> "Ćao! Iskoristi moj pozivni kod, ${inviteCode}, i dobićeš i do ${maxDiscount} popusta sa ${appLabel}. Preuzmi aplikaciju odmah ${downloadLink}"
            23 -> "¡Hola! Utilice mi código de invitación, ${inviteCode}, y recibirá un descuento de hasta ${maxDiscount} con ${appLabel}. Descargue la aplicación ahora ${downloadLink}"
            else -> "Вітаю! Скористайтеся моїм кодом запрошення, ${inviteCode}, і отримайте знижку до ${maxDiscount} у додатку ${appLabel}. Завантажте додаток: ${downloadLink}"
        }
    /**
     * Same when-on-localeIndex pattern as every member here: an index that gets a new branch in
     * some members but not others silently shows the else text in the rest.
     */
    override val preorderLabel: String
        get() = when (localeIndex) {
            13 -> "Създай предварителна поръчка"
            14 -> "Napravi prednarudžbu"
            15 -> "Make preorder"
            16 -> "Make preorder"
            17 -> "Előrendelés készítése"
            18 -> "予約する"
            19 -> "Veikt pasūtījumu uz laiku"
            20 -> "Make preorder"
            21 -> "Fazer pré-reserva"
            22 -> "Napravi prednarudžbinu"
            23 -> "Realizar orden programada"
            else -> "Попереднє замовлення"
        }

    /**
     * Every branch is a short statement with no final punctuation; indices 15, 16 and 20 again
     * share the English text.
     */
    override val orderStartedMessage: String
        get() = when (localeIndex) {
            13 -> "Поръчката започна"
            14 -> "Narudžba je započeta"
            15 -> "The order has started"
            16 -> "The order has started"
            17 -> "A rendelés elkezdődött"
            18 -> "注文が始まった"
            19 -> "Pasūtījums ir sācies"
            20 -> "The order has started"
            21 -> "O pedido foi iniciado"
            22 -> "Vožnja je počela"
            23 -> "Ya inició la solicitud"
            else -> "Виконання замовлення почалося"
        }
    /**
     * Unlike most members, indices 16 and 20 each get their own non-English text here instead of
     * the shared English one, so whether indices share a string must be checked member by member.
     */
    override val cardLabel: String
        get() = when (localeIndex) {
            13 -> "С карта"
            14 -> "Kartica"
            15 -> "Card"
            16 -> "ბარათი"
            17 -> "Kártya"
            18 -> "カード"
            19 -> "Karte"
            20 -> "Карт"
            21 -> "Cartão"
            22 -> "Kartica"
            23 -> "Tarjeta"
            else -> "Карта"
        }
    /**
     * Index 20 has its own text here while index 16 still returns the English string, a different
     * split from cardLabel just above.
     */
    override val addCreditCardLabel: String
        get() = when(localeIndex) {
            13 -> "Добави карта"
            14 -> "Dodajte kreditnu karticu"
            15 -> "Add credit card"
            16 -> "Add credit card"
            17 -> "Hitelkártya hozzáadása"
            18 -> "クレジットカードの追加"
            19 -> "Pievienot karti"
            20 -> "Карт нэмэх"
            21 -> "Adicionar cartão de crédito"
            22 -> "Dodajte kreditnu karticu"
            23 -> "Agregar tarjeta de crédito"
            else -> "Додати кредитну картку"
        }
    /**
     * A plain label with no placeholders, read fresh on each access like the other getters;
     * indices 15, 16 and 20 share one English string.
     */
    override val setupOrderLabel: String
        get() = when(localeIndex) {
            13 -> "Запази и продължи"
            14 -> "Postavite svoju narudžbu"
            15 -> "Set up your order"
            16 -> "Set up your order"
            17 -> "A rendelésed összeállítása"
            18 -> "ご注文の設定"
            19 -> "Iestatīt pasūtījumu"
            20 -> "Set up your order"
            21 -> "Configure seu pedido"
            22 -> "Podesite svoju porudžbinu"
            23 -> "Configura tu orden"
            else -> "Налаштувати замовлення"
        }
    /**
     * Indices 15, 16 and 20 share "Delivery", and the else text matches index 13's word exactly,
     * so those two cases give equal strings.
     */
    override val deliveryLabel: String
        get() = when(localeIndex) {
            13 -> "Доставка"
            14 -> "Isporuka"
            15 -> "Delivery"
            16 -> "Delivery"
            17 -> "Kézbesítés"
            18 -> "配送"
            19 -> "Piegāde"
            20 -> "Delivery"
            21 -> "Entrega"
            22 -> "Dostava"
            // This branch, like the rest, returns a constant literal, so repeated reads yield
            // equal strings for a given localeIndex.
            23 -> "Entregar"
            else -> "Доставка"
        }

    /*
     * Supplies user-facing text for one locale picked by an integer index, and one class answers the
     * requests of five interfaces. Each method is a when expression over localeIndex. Values 13
     * through 23 pick an explicit literal, and every other value, including zero and negatives, falls
     * through to the else text. Nothing changes after construction, so callers can invoke the methods
     * in any order and always get the same answer for the same input. Two methods splice an argument
     * into the chosen text; the rest return constants.
     */
    /**
 * Declared open so a subclass can override single strings and inherit the rest. localeIndex is a
 * val read on every call and never cached, so switching locale means building a new instance.
 */
    /**
     * Several indices return identical text, for example 15 and 16 here. Supporting a new index
     * means adding a branch to every method, or that index silently receives the else text.
     */
    override fun driverAssigned(): String = when (localeIndex) {
        13 -> "Назначен шофьор"
        14 -> "Voza\u010D dodijeljen"
        15 -> "Driver assigned"
        16 -> "Driver assigned"
        17 -> "Járművezető hozzárendelve"
        18 -> "\u30C9\u30E9\u30A4\u30D0\u30FC\u5272\u308A\u5F53\u3066"
        19 -> "Vadītājs ir iecelts"
        20 -> "Жолооч сонгогдсон"
        21 -> "Motorista atribuído"
        22 -> "Voza\u010D dodeljen"
        23 -> "Conductor asignado"
        else -> "Водій призначений"
    }

    /**
     * Branches 14 and 22 return the same word here, as they also do in noCoupons. Matching texts
     * are written out in full per index rather than shared, so editing one leaves the other
     * unchanged.
     */
    override fun work(): String = when (localeIndex) {
        13 -> "Работа"
        14 -> "Posao"
        15 -> "Work"
        16 -> "სამსახური"
        17 -> "Munkahely"
        18 -> "\u4ED5\u4E8B"
        19 -> "Darbs"
        20 -> "Ажил"
        21 -> "Trabalho"
        22 -> "Posao"
        23 -> "Trabajo"
        else -> "Робота"
    }

    /**
     * Branch 20 repeats the text of 15 and 16 here, but in driverAssigned and lookingForDriver it
     * has its own wording. Which indices share text therefore differs from method to method and
     * must be checked each time.
     */
    override fun cancelOrder(): String = when (localeIndex) {
        13 -> "Откажи поръчката"
        14 -> "Otkaži narudžbu"
        15 -> "Cancel order"
        16 -> "Cancel order"
        17 -> "Rendelés visszavonása"
        18 -> "\u6CE8\u6587\u306E\u30AD\u30E3\u30F3\u30BB\u30EB"
        19 -> "Atcelt pasūtījumu"
        20 -> "Cancel order"
        21 -> "Cancelar pedido"
        22 -> "Otkaži porudžbinu"
        23 -> "Cancelar la orden"
        else -> "Скасувати замовлення"
    }

    /**
     * Result lengths vary widely between branches, from a single character at 18 to a full word
     * elsewhere. A layout showing this label should not assume a fixed width.
     */
    override fun acceptable(): String = when (localeIndex) {
        13 -> "Поносимо"
        14 -> "Prihvatljivo"
        15 -> "Acceptable"
        16 -> "Acceptable"
        17 -> "Elfogadható"
        18 -> "\u53EF"
        19 -> "Pieņemami"
        20 -> "Acceptable"
        21 -> "Aceitável"
        22 -> "Prihvatljivo"
        23 -> "Aceptable"
        else -> "Прийнятно"
    }

    /**
     * Takes no count argument, so the text cannot change with how many coupons exist; deciding
     * when to show it is left to the caller.
     */
    override fun noCoupons(): String = when (localeIndex) {
        13 -> "За момента нямаш"
        14 -> "Nema kupona"
        15 -> "No coupons"
        16 -> "No coupons"
        17 -> "Nincs kupon"
        18 -> "\u30AF\u30FC\u30DD\u30F3\u306A\u3057"
        19 -> "Nav kuponi"
        20 -> "Купон байхгүй"
        21 -> "Sem cupons"
        22 -> "Nema kupona"
        23 -> "No hay cupones"
        else -> "Немає купонів"
    }

    override fun paymentMethods(): String = when (localeIndex) {
        13 -> "Методи на плащане"
        14 -> "Načini plaćanja"
        15 -> "Payment methods"
        16 -> "Payment methods"
        17 -> "Fizetési módok"
        18 -> "\u652F\u6255\u3044\u65B9\u6CD5"
        19 -> "Apmaksas veidi"
        20 -> "Payment methods"
        21 -> "Métodos de pagamento"
        22 -> "Načini plaćanja"
        23 -> "Métodos de pago"
        else -> "Способи оплати"
    }

    /**
     * startTime is inserted verbatim through a string template, with no formatting or checking, so
     * it must already be in a form fit to display. With localeIndex 15 and "10:30", the result is
     * "Order started at 10:30". In branch 18 the value comes after the escaped text and its
     * closing punctuation, and in the else branch it follows a colon.
     */
    override fun orderStarted(startTime: String): String = when (localeIndex) {
        13 -> "Поръчката започна в $startTime"
        14 -> "Narudžba je započeta u $startTime"
        15 -> "Order started at $startTime"
        16 -> "Order started at $startTime"
        17 -> "A rendelés kezdete $startTime"
        18 -> "\u3067\u6CE8\u6587\u3092\u958B\u59CB\u3057\u305F\u3002$startTime"
        19 -> "Pasūtījums sākts $startTime"
        20 -> "Order started at $startTime"
        21 -> "Pedido iniciado às $startTime"
        22 -> "Vožnja započeta u $startTime"
        23 -> "La solicitud inició el $startTime"
        else -> "Початок виконання замовлення: $startTime"
    }

    override fun completed(): String = when (localeIndex) {
        13 -> "Приключили"
        14 -> "Izvršeno"
        15 -> "Completed"
        16 -> "Completed"
        17 -> "Befejezve"
        18 -> "\u5B8C\u6210"
        19 -> "Pabeigts"
        20 -> "Completed"
        21 -> "Concluído"
        22 -> "Završeno"
        23 -> "Completado"
        else -> "Завершені"
    }

    /**
     * Each branch is one long literal returned whole, so any wrapping is left to whatever view
     * displays it. Branches 15, 16 and 20 return the same sentence.
     */
    override fun regionInfoUnavailable(): String = when (localeIndex) {
        13 -> "Нямаме информация за този регион и не можеш да захраниш Портфейла с карта. Моля, пробвай с промокод."
        14 -> "Podaci o regiji nisu dostupni ne mogu nadoplatiti novčanik karticama. Umjesto toga koristite kupon za nadoplatu."
        15 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        16 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        17 -> "A térség adatai nem elérhetők, a tárca nem tölthető fel kártyával. Használja inkább a feltöltési kupont."
        18 -> "\u30EA\u30FC\u30B8\u30E7\u30F3\u60C5\u5831\u306F\u3054\u5229\u7528\u3044\u305F\u3060\u3051\u307E\u305B\u3093\u3002\u30C8\u30C3\u30D7\u30A2\u30C3\u30D7\u30AF\u30FC\u30DD\u30F3\u3092\u3054\u5229\u7528\u304F\u3060\u3055\u3044\u3002"
        19 -> "Reģiona inform\u0101cija nav pieejama, nav iesp\u0113jams papildin\u0101t maku ar kart\u0113m. L\u016Bdzu, izmantojiet papildin\u0101\u0161anas kuponu."
        20 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        21 -> "As informações da região não estão disponíveis, não é possível recarregar a Carteira com cartões. Em vez disso, use um cupom de recarga."
        22 -> "Informacije o regionu nisu dostupne, ne možete dopuniti novčanik karticama. Umesto toga koristite kupon za dopunu."
        23 -> "La información de la región no está disponible, no se puede recargar el monedero con tarjetas. En cambio, utilice un cupón de recarga."
        else -> "Дані про регіон недоступні. Не можна поповнювати гаманець картками. Скористайтеся купоном для поповнення."
    }

    /**
     * Each branch joins a template holding appName to a constant tail with +, and the tail starts
     * with a space. Most branches put a newline before the name so it sits on its own line, but
     * 13, 22 and else use a plain space. With appName "Demo" and index 15, the result begins
     * "Application \nDemo collects location data". Branches 17, 21 and 23 have no space before the
     * newline.
     */
    override fun locationConsent(appName: String): String = when (localeIndex) {
        13 -> "Приложението $appName" + " събира данни за местоположението ти, но само по време на твоето пътуване, за да може да се проследява то. Това се случва дори когато приложението е затворено или не се ползва."
        14 -> "Aplikacija \n$appName" + " prikuplja podatke o lokaciji kako bi omogućila primanje narudžbi i praćenje Vašeg kretanja samo tijekom vožnje, čak i kad je aplikacija zatvorena ili se ne koristi."
        15 -> "Application \n$appName" + " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        16 -> "Application \n$appName" + " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        17 -> "Alkalmazás\n$appName" + " helymeghatározási adatokat gyűjt, amely csak utazás közben teszi lehetővé az útvonalad követését, akkor is, amikor az alkalmazás be van csukva vagy nincs használatban."
        18 -> "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \n$appName" + " \u306F\u3001\u30A2\u30D7\u30EA\u3092\u9589\u3058\u3066\u3044\u308B\u3068\u304D\u3084\u4F7F\u7528\u3057\u3066\u3044\u306A\u3044\u3068\u304D\u3067\u3082\u3001\u8D70\u884C\u4E2D\u306E\u307F\u7D4C\u8DEF\u3092\u8FFD\u8DE1\u3067\u304D\u308B\u3088\u3046\u306B\u4F4D\u7F6E\u60C5\u5831\u3092\u53CE\u96C6\u3057\u307E\u3059\u3002"
        19 -> "Lietotne \n$appName" + " ievāc atrašanās vietas datus, lai iespējotu jūsu maršruta izsekošanu tikai brauciena laikā arī tad, ja lietotne ir izslēgta vai netiek izmantota."
        20 -> "Application \n$appName" + " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        21 -> "O aplicativo\n$appName" + " coleta dados de localização para permitir o acompanhamento do seu caminho apenas durante a viagem, mesmo quando o aplicativo está fechado ou não está em uso."
        22 -> "Aplikacija $appName" + " prikuplja podatke o lokaciji da bi omogućila praćenje putanje samo tokom vožnje, čak i kada je aplikacija zatvorena ili se ne koristi."
        23 -> "Aplicación\n$appName" + " recopila datos de ubicación para permitir el seguimiento de su ruta solo durante el viaje, aunque la aplicación esté cerrada o no esté en uso."
        else -> "Застосунок $appName" + " збирає дані про розташування, щоб відстежувати ваш шлях лише під час поїздки, навіть коли його закрито або він не використовується."
    }

    /**
     * As in every method here, an unknown index such as 0 or 24 returns the else text rather than
     * throwing, so a bad index shows up only as text in the wrong language.
     */
    override fun lookingForDriver(): String = when (localeIndex) {
        13 -> "Търсим шофьор"
        14 -> "Tražim vozača"
        15 -> "Looking for a driver"
        16 -> "Looking for a driver"
        17 -> "Járművezető keresése"
        18 -> "\u30C9\u30E9\u30A4\u30D0\u30FC\u63A2\u3057"
        19 -> "Meklē autovadītāju"
        20 -> "Жолооч хайх"
        21 -> "Procurando um motorista"
        22 -> "Pretraga vozača"
        23 -> "Buscar conductor"
        else -> "Шукаємо водія"
    }

    /**
     * Every branch ends with the same emoticon suffix, typed into each literal rather than
     * appended. Changing it means editing all twelve results.
     */
    override fun oops(): String = when (localeIndex) {
        13 -> "Опаа :("
        14 -> "Ups :("
        15 -> "Oops :("
        16 -> "Oops :("
        17 -> "Hopp :("
        18 -> "\u304A\u3063\u3068 :("
        19 -> "Ups :("
        20 -> "Oops :("
        21 -> "Opa :("
        22 -> "Ups :("
        23 -> "¡Ups! :("
        else -> "Отакої :("
    }

    /**
     * The class holds no field besides localeIndex, so this method and all those above are pure
     * functions of that value.
     */
    override fun setPointOnMap(): String = when (localeIndex) {
        13 -> "Посочи на картата"
        14 -> "Označi mjesto na karti"
        15 -> "Set point on map"
        16 -> "Set point on map"
        17 -> "Pont beállítása a térképen"
        18 -> "\u5730\u56F3\u4E0A\u306E\u8A2D\u5B9A\u30DD\u30A4\u30F3\u30C8"
        19 -> "Norādiet punktu kartē"
        20 -> "Set point on map"
        21 -> "Definir ponto no mapa"
        22 -> "Postavi tačku na mapi"
        23 -> "Fijar un punto en el mapa"
        else -> "Установити місце на карті"
    }


    /*
     * Supplies user-facing text for ordering, wallet, top-up code and promo screens, choosing one
     * fixed string per member from the locale index passed at construction. Every member is a when
     * over localeIndex that maps indices 13 through 23 to their own wording and sends any other index,
     * including negatives and numbers above 23, to the else branch. The index is a read-only property,
     * so a given instance always answers in one language, and no other state is kept. Two members take
     * arguments: one joins a lower and an upper bound, and one builds a cancellation notice around a
     * fee.
     */
    // Locale indices without their own entry fall back to the Ukrainian text.
    /**
     * Returns the same text on every call for a given index; indices 15, 16 and 20 share one
     * English sentence here, as they do in most members of this class.
     */
    override fun getSafetyNote(): String = when (localeIndex) {
        13 -> "Портфейлът ти носи 100% сигурност"
        14 -> "Korištenje novčanika znači potpunu sigurnost"
        15 -> "Using wallet means 100% safety"
        16 -> "Using wallet means 100% safety"
        17 -> "A pénztárca használata 100%-os biztonságot jelent"
        18 -> "財布を使うことは100％の安全を意味する"
        19 -> "Maka izmantošana garantē 100% drošību"
        20 -> "Using wallet means 100% safety"
        21 -> "Usar carteira significa 100% de segurança"
        22 -> "Korišc\u0301enje novčanika znači 100% sigurnost"
        23 -> "Usar la cartera es 100\u00a0% seguro"
        else -> "Використання гаманця гарантує безпеку"
    }

    /**
     * Declared as a getter rather than a stored value, so the when runs on each read; this is
     * cheap because every branch is a constant.
     */
    override val thanks: String
        get() = when (localeIndex) {
            13 -> "Благодарим :)"
            14 -> "Hvala :)"
            15 -> "Thank you :)"
            16 -> "Thank you :)"
            17 -> "Köszönjük! :)"
            18 -> "ありがとう。）"
            19 -> "Paldies :)"
            20 -> "Thank you :)"
            21 -> "Obrigado :)"
            22 -> "Hvala :)"
            23 -> "Gracias :)"
            else -> "Дякуємо :)"
        }

    /**
     * Label for attaching notes to an order; the else text is what any index outside 13 to 23
     * shows.
     */
    override val addNotesLabel: String
        get() = when (localeIndex) {
            13 -> "Добави пояснение"
            14 -> "Dodajte bilješke o narudžbi"
            15 -> "Add order notes"
            16 -> "Add order notes"
            17 -> "Megjegyzés hozzáadása a rendeléshez"
            18 -> "注文書の追加"
            19 -> "Pievienot piezīmes pasūtījumam"
            20 -> "Add order notes"
            21 -> "Adicionar observações no pedido"
            22 -> "Dodaj napomene o porudžbini"
            23 -> "Añadir notas de la orden"
            else -> "Додати примітки до замовлення"
        }

    override val driverArrivedText: String
        get() = when (localeIndex) {
            13 -> "Твоят шофьор пристигна"
            14 -> "Vaš vozač je stigao"
            15 -> "Your driver is here"
            16 -> "Your driver is here"
            17 -> "A járművezető itt van"
            18 -> "ドライバーはこちら"
            19 -> "Jūsu autovadītājs ir klāt"
            20 -> "Your driver is here"
            21 -> "Seu motorista chegou"
            22 -> "Vaš vozač je stigao"
            23 -> "Tu conductor está aquí"
            else -> "Водій на місці"
        }

    /**
     * Index 13 words this in terms of a promo code rather than a top-up code, matching the index
     * 13 text of topUpCodeLabel below.
     */
    override val topUpCancelledText: String
        get() = when (localeIndex) {
            13 -> "Промокодът е спрян от компанията"
            14 -> "Šifru za nadoplatu otkazala je tvrtka"
            15 -> "Top-up code is cancelled by the company"
            16 -> "Top-up code is cancelled by the company"
            17 -> "A vállalat visszavonta a feltöltési kódot"
            18 -> "トップアップコードが会社によってキャンセルされる"
            19 -> "Uzņēmums atcēla papildināšanas kodu"
            20 -> "Top-up code is cancelled by the company"
            21 -> "O código de recarga foi cancelado pela empresa"
            22 -> "Kompanija je otkazala kod dopune"
            23 -> "El código de recarga ha sido cancelado por la empresa"
            else -> "Компанія скасувала код поповнення"
        }

    override val insufficientFundsText: String
        get() = when (localeIndex) {
            13 -> "Недостатъчна наличност"
            14 -> "Sredstva nisu dostatna"
            15 -> "Not enough funds"
            16 -> "Not enough funds"
            17 -> "Nincs elegendő fedezet"
            18 -> "資金不足"
            19 -> "Nepietiek līdzekļu"
            20 -> "Not enough funds"
            21 -> "Fundos insuficientes"
            22 -> "Nema dovoljno sredstava"
            23 -> "No hay fondos suficientes"
            else -> "Недостатньо коштів"
        }

    /**
     * Several indices, including 14, 15, 19 and 20, return the identical plain word, so callers
     * cannot tell these locales apart from this value alone.
     */
    override val stopLabel: String
        get() = when (localeIndex) {
            13 -> "Спирка"
            14 -> "Stop"
            15 -> "Stop"
            16 -> "Stop"
            17 -> "Megállás"
            18 -> "ストップ"
            19 -> "Stop"
            20 -> "Stop"
            21 -> "Paragem"
            22 -> "Zaustavljanje"
            23 -> "Parada"
            else -> "Зупинка"
        }

    override val topUpCodeLabel: String
        get() = when (localeIndex) {
            13 -> "Твоят промокод"
            14 -> "Šifra za nadoplatu"
            15 -> "Top-up code"
            16 -> "Top-up code"
            17 -> "Feltöltési kód"
            18 -> "トップアップコード"
            19 -> "Papildināšanas kods"
            20 -> "Top-up code"
            21 -> "Código de recarga"
            22 -> "Kôd dopune"
            23 -> "Código de recarga"
            else -> "Код поповнення"
        }


    /**
     * Both arguments are inserted unchanged, with no trimming; for index 19, formatRange("5",
     * "20") returns "5, maks. 20", and for an unmatched index such as 0 it returns "5, макс. 20".
     */
    override fun formatRange(from: String, to: String): String = when (localeIndex) {
        // Most branches put a comma and a spaced abbreviation between the two values, while index
        // 18 inserts its marker with no comma or spaces, so formatRange("5", "20") gives "5最大20".
        13 -> from + ", max " + to
        14 -> from + ", maksimalno " + to
        15 -> from + ", max " + to
        16 -> from + ", max " + to
        17 -> from + ", max " + to
        18 -> from + "最大" + to
        19 -> from + ", maks. " + to
        20 -> from + ", max " + to
        21 -> from + ", máx. " + to
        22 -> from + ", maks. " + to
        23 -> from + ", máx " + to
        else -> from + ", макс. " + to
    }

    /**
     * Unlike most members, indices 16 and 20 get their own non-English text here instead of the
     * shared English wording used for 15.
     */
    override val minimumFareLabel: String
        get() = when (localeIndex) {
            13 -> "Минимална тарифа"
            14 -> "Minimalna naknada"
            15 -> "Minimum fare"
            16 -> "მინიმალური ღირებულება"
            17 -> "Minimális viteldíj"
            18 -> "最低運賃"
            19 -> "Minimālā maksa"
            20 -> "Доод үнэ"
            21 -> "Taxa mínima"
            22 -> "Minimalna naknada"
            23 -> "Costo mínimo"
            else -> "Мінімальна вартість"
        }

    /**
     * Placeholder text for the promo entry field; only indices 15, 16 and 20 mention a promo code
     * explicitly, the others ask for a code in general.
     */
    override val enterPromoCodeHint: String
        get() = when (localeIndex) {
            13 -> "Въведи промокод"
            14 -> "Upišite svoj kod"
            15 -> "Enter promo code"
            16 -> "Enter promo code"
            17 -> "Kódod megadása"
            18 -> "プロモコードを入力"
            19 -> "Ievadiet savu kodu"
            20 -> "Enter promo code"
            21 -> "Digite seu código"
            22 -> "Unesite svoj kod"
            23 -> "Ingresa tu código"
            else -> "Введіть код"
        }

    /**
     * Index 13 is the only branch that ends with a full stop, so callers appending punctuation
     * should expect it there.
     */
    override val balanceValidationError: String
        get() = when (localeIndex) {
            13 -> "Грешка при валидиране на баланса в портфейла."
            14 -> "Pogreška provjere valjanosti novčanika"
            15 -> "Wallet balance validation error"
            16 -> "Wallet balance validation error"
            17 -> "Tárcaegyenleg-érvényesítés hibája"
            18 -> "ウォレットの残高確認エラー"
            19 -> "Maka atlikuma validācijas kļūda"
            20 -> "Wallet balance validation error"
            21 -> "Erro de validação do saldo da carteira"
            22 -> "Gre\u0161ka pri validaciji salda novčanika"
            23 -> "Error de validación del saldo de la cartera"
            else -> "Помилка валідації балансу гаманця"
        }

    /**
     * Label for clearing a selection; the else text differs in wording from the others but is
     * returned the same way for any unmatched index.
     */
    override val deselectAllLabel: String
        get() = when (localeIndex) {
            13 -> "Размаркирай всички"
            14 -> "Odznači sve"
            15 -> "Deselect all"
            16 -> "Deselect all"
            17 -> "Összes kijelölés megszüntetése"
            18 -> "すべて選択解除"
            19 -> "Atsijāt visu"
            20 -> "Deselect all"
            21 -> "Desmarcar tudo"
            22 -> "Poništite sve izbore"
            23 -> "Deseleccionar todo"
            else -> "Скасувати вибране"
        }


    /**
     * Builds the no-show cancellation notice; for every index except 20 the fee is passed to
     * TextJoiner.concatStrings after the fixed sentence, so the fee text ends the message.
     */
    override fun getOrderCancelledMessage(fee: String): String = when (localeIndex) {
        13 -> TextJoiner.concatStrings("Поръчката ти беше отказана, защото не си бил на посоченият от теб адрес. Начислена ти е глоба в размер на ", fee)
        14 -> TextJoiner.concatStrings("Narudžba je otkazana jer se niste pojavili na mjestu polaska. Naknada za otkazivanje je ", fee)
        15 -> TextJoiner.concatStrings("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
        16 -> TextJoiner.concatStrings("The order is cancelled because you were absent at the pick-up point. Cancellation fee is ", fee)
        17 -> TextJoiner.concatStrings("A megrendelést töröltük, mert nem jelentél meg a felvételi ponton. A visszavonási díj ", fee)
        // This sentence ends directly on a particle with no trailing space, so the fee follows
        // immediately, whereas the Latin-script branches end with a space before the fee.
        18 -> TextJoiner.concatStrings("お受け取り時にご不在だったため、ご注文をキャンセルさせていただきます。キャンセル料は", fee)
        19 -> TextJoiner.concatStrings("Pasūtījums atcelts, jo jūs nebija paņemšanas punktā. Atcelšanas maksa ir ", fee)
        // Index 20 uses MessageFormatter.concat with three pieces because the fee sits in the
        // middle of the sentence, between the opening clause and the closing words, rather than at
        // the end.
        20 -> MessageFormatter.concat("Та гарч ирээгүй учир таны дуудлагыг цуцалж, ", fee, " таны данснаас хасагдлаа")
        21 -> TextJoiner.concatStrings("O pedido foi cancelado porque você não apareceu no local de embarque. A taxa de cancelamento é ", fee)
        22 -> TextJoiner.concatStrings("Rezervacija je otkazana jer se niste pojavili. Naknada za otkazivanje iznosi ", fee)
        // The sentence ends with "Se le cobró " and a space, so the fee reads as the amount
        // charged without any label before it.
        23 -> TextJoiner.concatStrings("La orden fue cancelada debido a que usted no se presentó. Se le cobró ", fee)
        else -> TextJoiner.concatStrings("Замовлення скасовано: ви не з\u2019явилися на місці посадки. Комісія за скасування: ", fee)
    }



    /*
     * Maps one integer, fixed at construction, to display texts for payment, order, contact and
     * pricing screens. Every property getter and the one function run the same when over localeIndex:
     * indices 13 through 23 each pick their own literal, and any other value takes the else branch.
     * That includes 0 to 12, negatives and anything above 23. Nothing is cached or shared besides
     * localeIndex, so each read makes the choice again, and callers may read members in any order.
     * Several indices reuse identical text, so distinct indices do not guarantee distinct strings.
     */
    // Locale-dependent message and label getters, each selecting its text by the locale index.

    /**
     * The text is computed on every read rather than stored; because localeIndex is a val,
     * repeated reads on one instance always return the same literal. For example, localeIndex 15
     * yields "Payment rejected. Try another payment method.", while localeIndex 7 matches no
     * branch and gets the else text.
     */
    override val paymentRejectedMessage: String
        get() = when (localeIndex) {
            13 -> "Плащането е отказано. Пробвай по друг начин."
            14 -> "Pla\u0107anje odbijeno. Poku\u0161ajte nekim drugim sredstvom pla\u0107anja."
            15 -> "Payment rejected. Try another payment method."
            16 -> "\u10d2\u10d0\u10d3\u10d0\u10ee\u10d3\u10d0 \u10e3\u10d0\u10e0\u10e7\u10dd\u10e4\u10d8\u10da\u10d8\u10d0. \u10e1\u10ea\u10d0\u10d3\u10d4\u10d7 \u10d2\u10d0\u10d3\u10d0\u10ee\u10d3\u10d8\u10e1 \u10e1\u10ee\u10d5\u10d0 \u10db\u10d4\u10d7\u10dd\u10d3\u10d8"
            17 -> "A fizet\u00e9s visszautas\u00edtva. Pr\u00f3b\u00e1lj ki egy m\u00e1sik fizet\u00e9si m\u00f3dot."
            18 -> "お支払いが拒否されました。別のお支払い方法をお試しください。"
            19 -> "Maksājums ir noraidīts. Izmēģiniet citu apmaksas veidu."
            20 -> "Төлбөр амжилтгүй боллоо. Бусад төлбөрийн хэлбэрийн сонгоно уу"
            21 -> "Pagamento rejeitado. Tente uma nova forma de pagamento."
            22 -> "Plaćanje odbijeno. Pokušajte drugim sredstvom plaćanja."
            // This is the highest explicit index; no value ever makes this getter throw, because
            // the else branch always supplies a string.
            23 -> "Pago rechazado. Probar otra forma de pago."
            else -> "Платіж відхилений. Спробуйте інший спосіб оплати." // fallback
        }

    /**
     * Indices 15, 16 and 20 return the same text here, so a caller cannot tell those locales apart
     * from this value alone.
     */
    override val lookingForDriverText: String
        get() = when (localeIndex) {
            13 -> "Търсим шофьор"
            14 -> "Traži vozača"
            15 -> "Looking for a driver"
            16 -> "Looking for a driver"
            17 -> "Járművezető keresése"
            18 -> "ドライバー探し"
            19 -> "Meklē autovadītāju"
            20 -> "Looking for a driver"
            21 -> "Procurando um motorista"
            22 -> "Traži vozača"
            23 -> "Buscando un conductor"
            else -> "Шукаємо водія"
        }

    /**
     * This getter uses the same selection rule; indices 14 and 22 share one literal, as do 15 and
     * 16.
     */
    override val contactText: String
        get() = when (localeIndex) {
            13 -> "Връзка с нас"
            14 -> "Kontaktirajte nas"
            15 -> "Get in touch"
            16 -> "Get in touch"
            17 -> "Kapcsolatfelvétel"
            18 -> "連絡先"
            19 -> "Sazināties"
            20 -> "Бидэнтэй холбогдоорой"
            21 -> "Entre em contato"
            22 -> "Kontaktirajte nas"
            23 -> "Contactos"
            else -> "Зворотній зв'язок"
        }

    /**
     * This is the only member that takes an argument: limitStr is spliced into the chosen template
     * unchanged, with no formatting or checks. An empty limitStr therefore leaves just the label
     * and its separator. Example: localeIndex 15 with limitStr "50" gives "Discount limit: 50",
     * while localeIndex 18 places the value straight after a full-width colon with no space.
     */
    override fun getDiscountLimitMessage(limitStr: String): String =
        when (localeIndex) {
            13 -> "Ограничение на отстъпките: $limitStr"
            14 -> "Ograni\u010denje popusta: $limitStr"
            15 -> "Discount limit: $limitStr"
            16 -> "Discount limit: $limitStr"
            17 -> "Kedvezménykorlát: $limitStr"
            18 -> "割引の上限：$limitStr"
            19 -> "Atlaižu ierobežojums: $limitStr"
            20 -> "Discount limit: $limitStr"
            21 -> "Limite de desconto: $limitStr"
            22 -> "Limit popusta: $limitStr"
            23 -> "Límite de descuento: $limitStr"
            else -> "Ліміт знижки: $limitStr" // fallback
        }

    /**
     * Indices 21 and 23 return identical text, and 15, 16 and 20 share another, so comparing this
     * label cannot identify the locale.
     */
    override val highDemandLabel: String
        get() = when (localeIndex) {
            13 -> "Голямо търсене"
            14 -> "Visoka potra\u017enja"
            15 -> "High demand"
            16 -> "High demand"
            17 -> "Nagy kereslet"
            18 -> "高い需要"
            19 -> "Augsts pieprasījums"
            20 -> "High demand"
            21 -> "Alta demanda"
            22 -> "Velika potra\u017enja"
            23 -> "Alta demanda"
            else -> "Високий попит" // fallback
        }

    /**
     * Indices 15, 16 and 20 share one literal here, and every other index from 13 to 23 has its
     * own sentence.
     */
    override val topUpBalanceMessage: String
        get() = when (localeIndex) {
            13 -> "За да продължиш, моля захрани сметката си или избери друг начин на плащане."
            14 -> "Za nastavak, nadoplatite račun ili odaberite drugi način plaćanja."
            15 -> "To proceed, top up your balance or choose another payment method"
            16 -> "To proceed, top up your balance or choose another payment method"
            17 -> "A folytatáshoz töltsd fel az egyenlegedet, vagy válassz más fizetési módot."
            18 -> "続行するには、残高を上乗せするか、別の支払い方法を選択します。"
            19 -> "Lai turpinātu, papildiniet savu bilanci vai izvēlieties citu maksājuma metodi."
            20 -> "To proceed, top up your balance or choose another payment method"
            21 -> "Para prosseguir, recarregue seu saldo ou escolha outra forma de pagamento."
            22 -> "Da biste nastavili, dopunite saldo ili izaberite drugi način plac\u0301anja."
            23 -> "Para continuar, recargue su saldo o elija otro método de pago."
            else -> "Щоб продовжити, поповніть свій баланс або виберіть інший спосіб оплати."
        }

    /**
     * Unknown indices get the else text rather than an error, so this button label is never empty
     * or null.
     */
    override val orderNowLabel: String
        get() = when (localeIndex) {
            13 -> "Поръчай сега"
            14 -> "Rezerviraj sada"
            15 -> "Order now"
            16 -> "Order now"
            17 -> "Foglalás most"
            18 -> "注文する"
            19 -> "Rezervēt tagad"
            20 -> "Order now"
            21 -> "Ir agora"
            22 -> "Zakažite sada"
            23 -> "Pide ahora"
            else -> "Замовити" // fallback
        }

    /**
     * Unlike most getters here, index 16 returns text distinct from index 15, and index 20 differs
     * too, so the shared-text pattern seen elsewhere does not hold for this label.
     */
    override val timeBeforeShiftLabel: String
        get() = when (localeIndex) {
            13 -> "Час преди промяната"
            14 -> "Vrijeme prije pomicanja"
            15 -> "Time before shift"
            16 -> "დრო გადაწევამდე"
            17 -> "A műszak előtti idő"
            18 -> "シフト前の時間"
            19 -> "Laiks pirms maiņas"
            20 -> "Гарааны өмнө"
            21 -> "Horário antes do turno"
            22 -> "Vreme pre pomeranja."
            23 -> "Horario antes del cambio"
            else -> "Час до перекладу" // fallback
        }

    /**
     * Some variants end with a period or an ellipsis character and others end with neither; the
     * getter returns each literal verbatim.
     */
    override val deletingOrderMessage: String
        get() = when (localeIndex) {
            13 -> "Изтриваме поръчката. Моля, изчакай"
            14 -> "Brisanje narudžbe. Molimo pričekajte"
            15 -> "Deleting order. Please, wait"
            16 -> "Deleting order. Please, wait"
            17 -> "Rendelés törlése. Kis türelmet kérünk"
            18 -> "注文を削除します。お待ちください。"
            19 -> "Dzēš pasūtījumu. Lūdzu, uzgaidiet"
            20 -> "Deleting order. Please, wait"
            21 -> "Excluindo pedido. Por favor, aguarde"
            22 -> "Brisanje narudžbine. Molim, sačekajte"
            23 -> "Eliminando la orden. Por favor, espere…"
            else -> "Видалення замовлення. Зачекайте" // fallback
        }

    /**
     * Most variants embed "\n", so the message spans two lines when line breaks are honoured.
     * Index 18 has no line break, and index 19 breaks in the middle of the sentence.
     */
    override val noDriverAcceptedMessage: String
        get() = when (localeIndex) {
            13 -> "Изглежда, че няма кой да приеме поръчката ти сега :(\nОпитай пак след малко."
            14 -> "Izgleda da nitko nije mogao preuzeti vašu narudžbu :(\nMolimo pokušajte kasnije"
            15 -> "Looks like no one can accept your order :(\nPlease try again later"
            16 -> "Looks like no one can accept your order :(\nPlease try again later"
            17 -> "Úgy tűnik, senki sem tudta felvenni a foglalásodat. :(\nPróbáld meg később."
            18 -> "ご注文をお受けできないようです。"
            19 -> "Atvainojiet, neviens nevarēja pieņemt\njūsu pasūtījumu"
            20 -> "Сул жолооч олдохгүй байна.\nТа дараа дахин оролдоно уу"
            21 -> "Parece que ninguém pode aceitar a sua reserva :(\nPor favor, tente mais tarde"
            22 -> "Izgleda da niko nije mogao preuzeti vašu rezervaciju :(\nMolimo pokušajte kasnije"
            23 -> "Parece que nadie ha podido aceptar la orden :(\nPor favor, probar nuevamente"
            else -> "На жаль, ніхто не зміг прийняти ваше замовлення :(\nСпробуйте пізніше" // fallback
        }

    /**
     * Indices 15, 16 and 20 return the same sentence, and any index outside 13 to 23 still gets a
     * value from the else branch.
     */
    override val priceChangeNotice: String
        get() = when (localeIndex) {
            13 -> "Цените се променят в зависимост от търсенето и условията на движение."
            14 -> "Cijene se mijenjaju, ovisno o potražnji i uvjetima u prometu."
            15 -> "Prices change depending on demand and traffic conditions."
            16 -> "Prices change depending on demand and traffic conditions."
            17 -> "Az árak a kereslettől és a forgalmi viszonyoktól függően változnak."
            18 -> "料金は需要や交通状況によって変動する。"
            19 -> "Cenu izmaiņas atkarībā no pieprasījuma un satiksmes apstākļiem."
            20 -> "Prices change depending on demand and traffic conditions."
            21 -> "Os preços mudam dependendo da demanda e das condições de tráfego."
            22 -> "Cene se menjaju u zavisnosti od potražnje i uslova u saobrac\u0301aju."
            23 -> "Los precios cambian dependiendo de la demanda y las condiciones del tráfico."
            else -> "Ціни змінюються залежно від попиту й дорожніх умов." // fallback
        }

    /**
     * Here indices 16 and 20 have their own text rather than repeating index 15, while 14 and 22
     * share one literal.
     */
    override val payWithCardLabel: String
        get() = when (localeIndex) {
            13 -> "Плати с карта"
            14 -> "Plati karticom"
            15 -> "Pay with card"
            16 -> "ბარათით გადახდა"
            17 -> "Fizetés kártyával"
            18 -> "カードで支払う"
            19 -> "Apmaksāt ar karti"
            20 -> "Картаар төлөх"
            21 -> "Pague com cartão"
            22 -> "Plati karticom"
            23 -> "Pagar con tarjeta"
            else -> "Сплатити карткою" // fallback
        }

    /**
     * This getter follows the same rule as all the others. Adding a locale therefore means adding
     * its index to every when block; any block that lacks it quietly returns the else text for
     * that index.
     */
    override val entranceLabel: String
        get() = when (localeIndex) {
            13 -> "Вход"
            14 -> "Ulaz"
            15 -> "Entrance"
            16 -> "Entrance"
            17 -> "Bejárat"
            18 -> "エントランス"
            19 -> "Ieeja"
            20 -> "Entrance"
            21 -> "Entrada"
            22 -> "Ulaz"
            23 -> "Entrada"
            else -> "Вхід" // fallback
        }

    /*
     * Maps a fixed integer locale index to user-facing text for ride ordering, payment, safety and
     * preorder screens. One instance is built with its index, and every accessor runs a `when` over
     * that same field, so all texts from one instance come from the same branch number. Indexes 13
     * through 23 have their own literals, and every other value, negative or not, falls into a shared
     * else branch. Nothing is cached or changed after construction, so the accessors may be called in
     * any order. The only method with side work is sendAccessToken, which locks the instance.
     */

    /**
     * Each branch returns a literal, with no lookup table or resource file, so adding a locale
     * means adding a branch to every method here. Example: localeIndex 21 returns "Chegando",
     * while 15, 16 and 20 all return "Driver is almost here".
     */
    override fun driverAlmostHere(): String = when (localeIndex) {
        13 -> "\u0428\u043e\u0444\u044c\u043e\u0440\u044a\u0442 \u0442\u0438 \u043f\u043e\u0447\u0442\u0438 \u043f\u0440\u0438\u0441\u0442\u0438\u0433\u043d\u0430"
        14 -> "Jo\u0161 malo\u2026"
        15 -> "Driver is almost here"
        16 -> "Driver is almost here"
        17 -> "Majdnem ott!"
        18 -> "\u30c9\u30e9\u30a4\u30d0\u30fc\u306f\u3082\u3046\u3059\u3050\u5230\u7740"
        19 -> "Gandr\u012bz kl\u0101t"
        20 -> "Driver is almost here"
        21 -> "Chegando"
        22 -> "Uskoro sti\u017eemo"
        23 -> "Casi llegando"
        else -> "\u041c\u0430\u0439\u0436\u0435 \u043d\u0430 \u043c\u0456\u0441\u0446\u0456"
    }

    /**
     * Uses the same dispatch as the other accessors. Unlike driverAlmostHere, index 20 here
     * returns escaped non-ASCII text rather than the English line, so the set of indexes that
     * share English text differs from method to method.
     */
    override fun driverRemovedFromOrder(): String = when (localeIndex) {
        13 -> "\u0428\u043e\u0444\u044c\u043e\u0440\u044a\u0442 \u0431\u0435\u0448\u0435 \u043f\u0440\u0435\u043c\u0430\u0445\u043d\u0430\u0442 \u043e\u0442 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430"
        14 -> "Voza\u010du nije dodijeljena ova narud\u017eba"
        15 -> "Driver was removed from this order"
        16 -> "Driver was removed from this order"
        17 -> "A j\u00e1rm\u0171vezet\u0151 t\u00f6r\u00f6lve lett a rendel\u00e9sb\u0151l"
        18 -> "\u30c9\u30e9\u30a4\u30d0\u30fc\u306f\u3053\u306e\u30aa\u30fc\u30c0\u30fc\u304b\u3089\u5916\u3055\u308c\u305f"
        19 -> "Vad\u012bt\u0101js no\u0146emts no pas\u016bt\u012bjuma"
        20 -> "\u0416\u043e\u043b\u043e\u043e\u0447 \u044d\u043d\u044d \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u044b\u0433 \u0430\u0432\u0441\u0430\u043d\u0433\u04af\u0439"
        21 -> "O motorista foi dispensado deste pedido"
        22 -> "Voza\u010du nije dodeljena ova narud\u017ebina"
        23 -> "El conductor ha sido desplazado de esta orden"
        else -> "\u0412\u043e\u0434\u0456\u0439 \u0437\u043d\u044f\u0442\u0438\u0439 \u0437 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f"
    }

    /**
     * Indexes 15, 16 and 20 share "Order details". Any index outside 13 to 23, including 0 and
     * negative values, returns the else literal.
     */
    override fun orderDetails(): String = when (localeIndex) {
        13 -> "\u0414\u0435\u0442\u0430\u0439\u043b\u0438 \u0437\u0430 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430"
        14 -> "Pojedinosti o narud\u017ebi"
        15 -> "Order details"
        16 -> "Order details"
        17 -> "Rendel\u00e9s r\u00e9szletei"
        18 -> "\u3054\u6ce8\u6587\u5185\u5bb9"
        19 -> "Pas\u016bt\u012bjuma inform\u0101cija"
        20 -> "Order details"
        21 -> "Detalhes do pedido"
        22 -> "Detalji porud\u017ebine"
        23 -> "Detalles de la orden"
        else -> "\u0414\u0435\u0442\u0430\u043b\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f"
    }

    /**
     * Inserts the days argument by string template exactly as given, with no parsing or
     * validation, so it may be a number, a word or empty. Example: daysLeft("3") at index 15 gives
     * "Days left: 3", and daysLeft("") gives "Days left: " with the trailing space kept.
     */
    override fun daysLeft(days: String): String = when (localeIndex) {
        13 -> "\u041e\u0441\u0442\u0430\u0432\u0430\u0449\u0438 \u0434\u043d\u0438: $days"
        14 -> "Preostalo dana: $days"
        15 -> "Days left: $days"
        16 -> "Days left: $days"
        17 -> "H\u00e1tral\u00e9v\u0151 napok: $days"
        // Appends days directly after the escaped text, with no colon or space between them,
        // unlike the other branches of this method.
        18 -> "\u6b8b\u308a\u65e5\u6570$days"
        19 -> "Atliku\u0161as dienas: $days"
        20 -> "Days left: $days"
        21 -> "Dias restantes: $days"
        22 -> "Preostalo dana: $days"
        23 -> "D\u00edas restantes: $days"
        else -> "\u0417\u0430\u043b\u0438\u0448\u0438\u043b\u043e\u0441\u044f \u0434\u043d\u0456\u0432: $days"
    }

    /**
     * Returns escaped text for index 20 here, while indexes 15 and 16 share the English label "Add
     * a credit card".
     */
    override fun addCreditCard(): String = when (localeIndex) {
        13 -> "\u0414\u043e\u0431\u0430\u0432\u0438 \u0442\u0432\u043e\u044f\u0442\u0430 \u043a\u0430\u0440\u0442\u0430"
        14 -> "Dodajte kreditnu karticu"
        15 -> "Add a credit card"
        16 -> "Add a credit card"
        17 -> "Hitelk\u00e1rtya hozz\u00e1ad\u00e1sa"
        18 -> "\u30af\u30ec\u30b8\u30c3\u30c8\u30ab\u30fc\u30c9\u306e\u8ffd\u52a0"
        19 -> "Pievienot karti"
        20 -> "\u041a\u0430\u0440\u0442 \u043d\u044d\u043c\u044d\u0445"
        21 -> "Adicione um cart\u00e3o de cr\u00e9dito"
        22 -> "Dodajte kreditnu karticu"
        23 -> "Agregar una tarjeta de cr\u00e9dito"
        else -> "\u0414\u043e\u0434\u0430\u0439\u0442\u0435 \u043a\u0440\u0435\u0434\u0438\u0442\u043d\u0443 \u043a\u0430\u0440\u0442\u043a\u0443"
    }

    /**
     * The branches do not agree on a final full stop: most end with a period, but branch 18 ends
     * without an ASCII period. Callers that add or strip punctuation should not assume one form.
     */
    override fun updatingPaymentInfo(): String = when (localeIndex) {
        13 -> "\u041e\u0431\u043d\u043e\u0432\u044f\u0432\u0430\u043c\u0435 \u043c\u0435\u0442\u043e\u0434\u0430 \u043d\u0430 \u043f\u043b\u0430\u0449\u0430\u043d\u0435."
        14 -> "A\u017euriranje podataka o pla\u0107anju."
        15 -> "Updating payment information."
        16 -> "Updating payment information."
        17 -> "Fizet\u00e9si inform\u00e1ci\u00f3k friss\u00edt\u00e9se."
        18 -> "\u652f\u6255\u3044\u60c5\u5831\u306e\u66f4\u65b0"
        19 -> "Atjaunina nor\u0113\u0137inu inform\u0101ciju."
        20 -> "Updating payment information."
        21 -> "Atualizando informa\u00e7\u00e3o de pagamento."
        22 -> "A\u017euriranje podataka za pla\u0107anje."
        23 -> "Actualizando la informaci\u00f3n del pago."
        else -> "\u041e\u043d\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u043f\u043b\u0430\u0442\u0456\u0436\u043d\u043e\u0457 \u0456\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0456\u0457."
    }

    /**
     * Indexes 15, 16 and 20 share "Emergency button". Every other index outside 13 to 23 gets the
     * else label.
     */
    override fun emergencyButton(): String = when (localeIndex) {
        13 -> "\u0421\u043f\u0435\u0448\u0435\u043d \u0431\u0443\u0442\u043e\u043d"
        14 -> "Gumb za hitne slu\u010dajeve"
        15 -> "Emergency button"
        16 -> "Emergency button"
        17 -> "V\u00e9szhelyzeti gomb"
        18 -> "\u7dca\u6025\u30dc\u30bf\u30f3"
        19 -> "\u0100rk\u0101rtas poga"
        20 -> "Emergency button"
        21 -> "Bot\u00e3o de emerg\u00eancia"
        22 -> "Dugme za hitne slu\u010dajeve"
        23 -> "Bot\u00f3n de emergencia"
        else -> "\u0415\u043a\u0441\u0442\u0440\u0435\u043d\u0430 \u043a\u043d\u043e\u043f\u043a\u0430"
    }

    /**
     * Returns a full sentence for when no service matches a request. Index 20 gets escaped text,
     * while 15 and 16 share the English apology.
     */
    override fun noServiceAvailable(): String = when (localeIndex) {
        13 -> "\u0421\u044a\u0436\u0430\u043b\u044f\u0432\u0430\u043c\u0435, \u0432 \u043c\u043e\u043c\u0435\u043d\u0442\u0430 \u043d\u044f\u043c\u0430 \u043f\u043e\u0434\u0445\u043e\u0434\u044f\u0449\u0438 \u0443\u0441\u043b\u0443\u0433\u0438 \u0432 \u0440\u0430\u0439\u043e\u043d\u0430"
        14 -> "Ups, nema dostupne tarife za Va\u0161 zahtjev."
        15 -> "Sorry, there is no available service for your request."
        16 -> "Sorry, there is no available service for your request."
        17 -> "Hopp! Nincs el\u00e9rhet\u0151 szolg\u00e1ltat\u00e1s a k\u00e9r\u00e9sedhez."
        18 -> "\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3054\u5e0c\u671b\u306e\u30b5\u30fc\u30d3\u30b9\u306f\u3054\u3056\u3044\u307e\u305b\u3093\u3002"
        19 -> "Atvainojiet, nav piem\u0113rota tarifa."
        20 -> "\u042d\u043d\u044d \u04af\u0439\u043b\u0447\u0438\u043b\u0433\u044d\u044d \u043e\u0434\u043e\u043e\u0433\u043e\u043e\u0440 \u0431\u0430\u0439\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430"
        21 -> "Opa, n\u00e3o h\u00e1 tarifa dispon\u00edvel para o seu pedido."
        22 -> "Ups, ne postoji dostupna tarifa za va\u0161 zahtev."
        23 -> "Vaya, no hay tarifas disponibles para tu solicitud."
        else -> "\u041d\u0430 \u0436\u0430\u043b\u044c, \u0437\u0430 \u0432\u0430\u0448\u0438\u043c \u0437\u0430\u043f\u0438\u0442\u043e\u043c \u043d\u0435\u043c\u0430\u0454 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0438\u0445 \u043f\u043e\u0441\u043b\u0443\u0433."
    }

    /**
     * Accepts text and returns at once without reading it, so a call through this override has no
     * effect and produces no result.
     */
    override fun doNothing(text: String) {
    }

    /**
     * Returns the message shown while a cancel request awaits confirmation. Indexes 15, 16 and 20
     * share the same English sentence, and every out-of-range index gets the else text.
     */
    override fun waitingForCancelConfirmation(): String = when (localeIndex) {
        13 -> "\u0418\u0437\u0447\u0430\u043a\u0432\u0430\u043d\u0435 \u043f\u043e\u0442\u0432\u044a\u0440\u0436\u0434\u0435\u043d\u0438\u0435 \u0437\u0430 \u043e\u0442\u043c\u044f\u043d\u0430 \u043d\u0430 \u043f\u043e\u0440\u044a\u0447\u043a\u0430\u0442\u0430."
        14 -> "\u010ceka se potvrda za otkazivanje narud\u017ebe."
        15 -> "Waiting for confirmation to cancel order."
        16 -> "Waiting for confirmation to cancel order."
        17 -> "V\u00e1rakoz\u00e1s a megrendel\u00e9s visszavon\u00e1s\u00e1nak meger\u0151s\u00edt\u00e9s\u00e9re."
        18 -> "\u6ce8\u6587\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3059\u308b\u304b\u3069\u3046\u304b\u306e\u78ba\u8a8d\u3092\u5f85\u3063\u3066\u3044\u308b\u3002"
        19 -> "Gaida apstiprin\u0101jumu pas\u016bt\u012bjuma atcel\u0161anai."
        20 -> "Waiting for confirmation to cancel order."
        21 -> "Aguardando confirma\u00e7\u00e3o para cancelar o pedido."
        22 -> "\u010cekanje na potvrdu otkazivanja porud\u017ebine."
        23 -> "Esperando confirmaci\u00f3n para cancelar la orden."
        else -> "\u041e\u0447\u0456\u043a\u0443\u0454\u043c\u043e \u043d\u0430 \u043f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0436\u0435\u043d\u043d\u044f, \u0449\u043e\u0431 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f."
    }

    /**
     * Indexes 15, 16 and 20 share "Where are you going?". Branch 23 starts with an inverted
     * question mark as part of the literal, so callers should not add one.
     */
    override fun whereAreYouGoing(): String = when (localeIndex) {
        13 -> "\u041d\u0430\u043a\u044a\u0434\u0435 \u043e\u0442\u0438\u0432\u0430\u0448?"
        14 -> "Gdje idete?"
        15 -> "Where are you going?"
        16 -> "Where are you going?"
        17 -> "Hov\u00e1 m\u00e9sz?"
        18 -> "\u3069\u3053\u3078\u884c\u304f\u3093\u3060\uff1f"
        19 -> "Kur Jus braucat?"
        20 -> "Where are you going?"
        21 -> "Para onde vai?"
        22 -> "Gde idete?"
        23 -> "\u00bfAd\u00f3nde vas?"
        else -> "\u041a\u0443\u0434\u0438 \u0432\u0438 \u043f\u0440\u044f\u043c\u0443\u0454\u0442\u0435?"
    }

    /**
     * Only indexes 21 and 23 have their own text. Every other index, in range or not, returns the
     * same English question, the else branch included. Example: localeIndex 13 and localeIndex 40
     * both give "Want to get a car faster?".
     */
    override fun wantCarFaster(): String = when (localeIndex) {
        13 -> "Want to get a car faster?"
        14 -> "Want to get a car faster?"
        15 -> "Want to get a car faster?"
        16 -> "Want to get a car faster?"
        17 -> "Want to get a car faster?"
        18 -> "Want to get a car faster?"
        19 -> "Want to get a car faster?"
        20 -> "Want to get a car faster?"
        21 -> "Quer conseguir um carro mais r\u00e1pido?"
        22 -> "Want to get a car faster?"
        23 -> "\u00bfQuieres conseguir un auto m\u00e1s r\u00e1pido?"
        else -> "Want to get a car faster?"
    }

    /**
     * Follows the same dispatch, but the pairing of indexes 15 and 16 breaks here, as the next
     * branches show.
     */
    override fun noFixedRates(): String = when (localeIndex) {
        13 -> "\u0411\u0435\u0437 \u0444\u0438\u043a\u0441\u0438\u0440\u0430\u043d\u0430 \u0442\u0430\u0440\u0438\u0444\u0430"
        14 -> "Bez fiksnih tarifa"
        15 -> "No fixed rates"
        // Index 15 returns "No fixed rates", but index 16 returns escaped non-ASCII text here. The
        // pair that shares English text in most other methods therefore differs in this one.
        16 -> "\u10d0\u10e0 \u10d0\u10e0\u10d8\u10e1 \u10e4\u10d8\u10e5\u10e1\u10d8\u10e0\u10d4\u10d1\u10e3\u10da\u10d8 \u10e2\u10d0\u10e0\u10d8\u10e4\u10d8"
        17 -> "Nincs r\u00f6gz\u00edtett d\u00edj"
        18 -> "\u56fa\u5b9a\u91d1\u5229\u306a\u3057"
        19 -> "Nav fiks\u0113tas tarifi"
        20 -> "\u0422\u043e\u0433\u0442\u0441\u043e\u043d \u04af\u043d\u044d \u0431\u0430\u0439\u0445\u0433\u04af\u0439"
        21 -> "Nenhuma taxa fixa"
        22 -> "Bez dodatnih tro\u0161kova"
        23 -> "No hay tarifas fijas"
        else -> "\u041d\u0435\u043c\u0430\u0454 \u0444\u0456\u043a\u0441\u043e\u0432\u0430\u043d\u0438\u0445 \u0442\u0430\u0440\u0438\u0444\u0456\u0432"
    }

    /**
     * Returns a longer guidance sentence whose length varies widely across branches. The literal
     * for index 21 contains escaped double quotes around a section name, so the returned text
     * itself includes quote characters.
     */
    override fun managePreorders(): String = when (localeIndex) {
        13 -> "\u0423\u043f\u0440\u0430\u0432\u043b\u044f\u0432\u0430\u0439 \u043f\u0440\u0435\u0434\u0432\u0430\u0440\u0438\u0442\u0435\u043b\u043d\u0438\u0442\u0435 \u0441\u0438 \u043f\u043e\u0440\u044a\u0447\u043a\u0438 \u0432 \u041c\u043e\u0438\u0442\u0435 \u043f\u043e\u0440\u044a\u0447\u043a\u0438."
        14 -> "U odjeljku Moje narud\u017ebe mo\u017eete pregledavati, upravljati ili brisati svoje predbilje\u017ebe."
        15 -> "You can manage preorders in My orders."
        16 -> "You can manage preorders in My orders."
        17 -> "Megtekintheted, kezelheted vagy t\u00f6r\u00f6lheted az el\u0151rendel\u00e9seidet a Rendel\u00e9seim r\u00e9szben."
        18 -> "\u4e88\u7d04\u6ce8\u6587\u306f\u30de\u30a4\u30aa\u30fc\u30c0\u30fc\u3067\u7ba1\u7406\u3067\u304d\u307e\u3059\u3002"
        19 -> "J\u016bs varat skat\u012bt, p\u0101rvald\u012bt vai dz\u0113st priek\u0161pas\u016bt\u012bjumus sada\u013c\u0101 Mani pas\u016bt\u012bjumi."
        20 -> "You can manage preorders in My orders."
        21 -> "Voc\u00ea pode visualizar, gerenciar ou eliminar suas pr\u00e9-reservas em \"Meus pedidos\"."
        22 -> "Mo\u017eete da pogledate, upravljate ili obri\u0161ete svoje prethodne porud\u017ebine u odeljku Moje porud\u017ebine."
        23 -> "Puedes ver, gestionar o eliminar tus \u00f3rdenes programadas en Mis \u00f3rdenes."
        else -> "\u0412\u0438 \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0435\u0440\u0435\u0433\u043b\u044f\u0434\u0430\u0442\u0438 \u0441\u0432\u043e\u0457 \u043f\u043e\u043f\u0435\u0440\u0435\u0434\u043d\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0439 \u043a\u0435\u0440\u0443\u0432\u0430\u0442\u0438 \u043d\u0438\u043c\u0438 \u043d\u0430 \u0432\u043a\u043b\u0430\u0434\u0446\u0456 \u00ab\u041c\u043e\u0457 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f\u00bb."
    }

    /**
     * Indexes 15, 16 and 20 share "Safe and easy!". Index 23 begins with an inverted exclamation
     * mark that is part of the literal.
     */
    override fun safeAndEasy(): String = when (localeIndex) {
        13 -> "\u0411\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e \u0438 \u043b\u0435\u0441\u043d\u043e!"
        14 -> "Sigurno i jednostavno!"
        15 -> "Safe and easy!"
        16 -> "Safe and easy!"
        17 -> "Biztons\u00e1gos \u00e9s k\u00f6nny\u0171!"
        18 -> "\u5b89\u5168\u3067\u7c21\u5358\uff01"
        19 -> "Dro\u0161i un vienk\u0101r\u0161i!"
        20 -> "Safe and easy!"
        21 -> "Seguro e f\u00e1cil!"
        22 -> "Sigurno i jednostavno!"
        23 -> "\u00a1Seguro y sencillo!"
        else -> "\u0411\u0435\u0437\u043f\u0435\u0447\u043d\u043e \u0439 \u043f\u0440\u043e\u0441\u0442\u043e!"
    }


    @Synchronized
    fun sendAccessToken(accessToken: String) {
        // Called before the token is used, so whatever checkOption does always happens first.
        AppContext.checkOption(AccessTokenOption.INCLUDE_ACCESS_TOKENS)
        // Passes the token on unchanged. This method keeps no reference to it after the call.
        redactToken(accessToken)
    }

    /**
     * Returns the label for the drop-off point. Indexes 15, 16 and 20 share the English text, and
     * the else literal answers for any index outside 13 to 23.
     */
    override fun dropOffLocation(): String = when (localeIndex) {
        13 -> "\u041a\u0440\u0430\u0435\u043d \u0430\u0434\u0440\u0435\u0441"
        14 -> "Mjesto odredi\u0161ta"
        15 -> "Drop-off location"
        16 -> "Drop-off location"
        17 -> "Lerak\u00e1si hely"
        18 -> "\u964d\u8eca\u5834\u6240"
        19 -> "Nolai\u0161an\u0101s vieta"
        20 -> "Drop-off location"
        21 -> "Local do destino"
        22 -> "Mesto odredi\u0161ta"
        23 -> "Ubicaci\u00f3n del punto de destino"
        else -> "\u041c\u0456\u0441\u0446\u0435 \u0432\u0438\u0441\u0430\u0434\u043a\u0438"
    }


    /*
     * Supplies the user-facing texts of several interfaces from one object, with each method picking a
     * fixed string by the integer idx given at construction. Every text method is a when over idx with
     * explicit branches for 13 through 23 and an else branch, so any other value, including 0 or a
     * negative number, yields the same fallback text. Two methods splice a caller-supplied string into
     * the chosen sentence without escaping or trimming it. The class also stores a placeholder into a
     * shared map and implements a stop hook that has no effect. No method changes idx, so repeated
     * calls on one instance always return the same text.
     */
    /**
 * Implements all five interfaces at once, so one instance built with a given idx can be passed
 * wherever any of them is expected, and every text it returns comes from the same language choice.
 */
    /**
     * Idx 13 to 23 return their own question and every other value returns the else text, so an
     * unmatched idx never throws.
     */
    override fun cancelConfirmText(): String = when (this.idx) {
        13   -> "Наистина ли ще откажеш поръчката?"
        14   -> "Želite li zaista otkazati?"
        15   -> "Do you really want to cancel the order?"
        16   -> "თქვენ ნამდვილად გსურთ შეკვეთის გაუქმება?"
        17   -> "Valóban törölni szeretnéd a rendelést?"
        18   -> "本当に注文をキャンセルしたいのですか？"
        19   -> "Vai tiešām vēlaties atcelt pasūtījumu?"
        20   -> "Дуудлага цуцлах уу?"
        21   -> "Tem certeza que deseja cancelar o pedido?"
        22   -> "Da li zaista želite da otkažete narudžbinu?"
        23   -> "Está seguro que desea cancelar la orden?"
        else -> "Ви дійсно хочете скасувати замовлення?"
    }

    /**
     * Idx 15, 16 and 20 hold identical English literals, but each is a separate string, so editing
     * one of those branches does not change the other two.
     */
    override fun cancelWarning(): String = when (this.idx) {
        13   -> "Забелязахме много отказани поръчки от теб. Ако имаш проблем, свържи се с нас и ще съдействаме. Но ако продължаваш така, има вероятност временно да блокираме профила ти. Моля, уважавай шофьорите!"
        14   -> "Primijetili smo da otkazujete puno narudžbi. Molimo kontaktirajte nas putem telefona ili e-pošte i rado ćemo vam pomoći. Ako nastavite otkazivati narudžbe, morat ćemo privremeno suspendirati vaš račun."
        15   -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        16   -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        17   -> "Észrevettük, hogy sok rendelést vonsz vissza. Kérjük, lépj velünk kapcsolatba telefonon vagy e-mailben, és szívesen segítünk. Ha továbbra is visszavonod a rendeléseket, kénytelenek leszünk ideiglenesen felfüggeszteni a fiókodat."
        18   -> "多くのご注文をキャンセルされているようですね。お電話またはEメールにてご連絡ください。ご注文のキャンセルを続ける場合は、お客様のアカウントを一時的に停止させていただきます。"
        19   -> "Pamanījām, ka jūs atceļat lielu pasūtījumu skaitu. Lūdzu, sazinieties ar mums pa tālruni vai e-pastā, un mēs ar prieku palīdzēsim jums. Ja turpināsiet atcelt pasūtījumus, mēs īslaicīgi apturēsim jūsu konta darbību."
        20   -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
        21   -> "Percebemos que você está cancelando muitos pedidos. Por favor, entre em contato conosco por telefone ou e-mail e teremos prazer em ajudar. Se você continuar cancelando pedidos, teremos que suspender temporariamente sua conta."
        22   -> "Primetili smo da ste otkazali puno narudžbina. Obratite nam se putem telefona ili imejla i rado ćemo vam pomoći. Ako nastavite sa otkazivanjem narudžbi, moraćemo privremeno da suspendujemo vaš nalog."
        23   -> "Hemos advertido que está cancelando muchos pedidos. Póngase en contacto con nosotros por teléfono o correo electrónico y le atenderemos con mucho gusto. Si continúa cancelando pedidos, tendremos que suspender temporalmente su cuenta."
        else -> "Ми помітили, що ви скасовуєте багато замовлень. Зв’яжіться з нами за телефоном або електронною поштою і ми із задоволенням допоможемо вам. Якщо ви продовжите скасовувати замовлення, то ми тимчасово призупинемо ваш обліковий запис."
    }

    /**
     * The amount is inserted exactly as given. With idx 15 and amount "3" the result is "Orders
     * left: 3". Idx 18 uses a full-width colon with no space before the value.
     */
    override fun ordersLeft(amount: String): String =
        when (this.idx) {
            13   -> "Оставащи поръчки: $amount"
            14   -> "Preostale narudžbe: $amount"
            15   -> "Orders left: $amount"
            16   -> "Orders left: $amount"
            17   -> "Hátralévő rendelések: $amount"
            18   -> "注文が残っている：$amount"
            19   -> "Atlikuši pasūtījumi: $amount"
            20   -> "Orders left: $amount"
            21   -> "Pedidos restantes: $amount"
            22   -> "Preostalo porudžbina: $amount"
            23   -> "Órdenes restantes: $amount"
            else -> "Залишилося замовлень: $amount"
        }

    /**
     * Where method appears differs per language: idx 18 puts it first and the others place it
     * inside the sentence, so callers must not rely on its position.
     */
    override fun payWithHint(method: String): String = when (this.idx) {
        13   -> "За да платиш с $method, моля въведи краен адрес."
        14   -> "Za korištenje $method za plaćanje narudžbe, postavite adresu odredišta."
        15   -> "To use $method to pay for the order, please set a drop-off address."
        16   -> "To use $method to pay for the order, please set a drop-off address."
        17   -> "Adj meg egy átvételi címet, hogy $method használatával fizethesd ki a rendelést."
        18   -> "$method 、代金のお支払いにお振込先をご指定ください。"
        19   -> "Lai izmantotu $method pasūtījuma apmaksai, lūdzu, norādiet galamērķa adresi."
        20   -> "To use $method to pay for the order, please set a drop-off address."
        21   -> "Para usar $method para pagar o pedido, indique o endereço de destino."
        // The escape is a plain c followed by a combining acute accent. It displays as one letter
        // but counts as two characters, so comparing it against a precomposed form will not match.
        22   -> "Da biste koristili $method za plac\u0301anje narudžbine, postavite adresu odredišta."
        23   -> "Para usar $method y pagar el pedido, establezca una dirección de destino."
        else -> "Щоб оплатити замовлення за допомогою рахунку $method, укажіть адресу доставки."
    }

    /**
     * Holds the monitor of this instance for the whole write, so two calls on the same object run
     * one after the other.
     */
    @Synchronized
    public fun redactToken(original: String) {
        // Maps the given key to a fixed placeholder text and replaces any value already stored
        // under it, so repeated calls with the same key leave one entry.
        LogRedactions.replacements[original] = "ACCESS_TOKEN_REMOVED"
    }

    /**
     * Required by an implemented interface. Calling it has no effect, and the object stays usable
     * afterwards because nothing is released.
     */
    override fun stop() {
        // Do nothing
    }

    override fun updateAvailable(): String = when (this.idx) {
        13   -> "Налично е обновление"
        14   -> "Dostupno ažuriranje"
        15   -> "Update available"
        16   -> "Update available"
        17   -> "Elérhető frissítés"
        18   -> "更新あり"
        19   -> "Pieejams atjauninājums"
        20   -> "Update available"
        21   -> "Atualização disponível"
        22   -> "Dostupno ažuriranje"
        23   -> "Actualización disponible"
        else -> "Доступне оновлення"
    }

    /**
     * Every branch returns the same English text, so the result does not depend on idx.
     */
    override fun driverBonusLabel(): String = when (this.idx) {
        13   -> "Bonus for driver"
        14   -> "Bonus for driver"
        15   -> "Bonus for driver"
        16   -> "Bonus for driver"
        17   -> "Bonus for driver"
        18   -> "Bonus for driver"
        19   -> "Bonus for driver"
        20   -> "Bonus for driver"
        21   -> "Bonus for driver"
        22   -> "Bonus for driver"
        23   -> "Bonus for driver"
        else -> "Bonus for driver"
    }

    /**
     * The idx-to-language mapping matches the other methods; for example, idx 21 gives the
     * Portuguese line here, as it does in cancelConfirmText.
     */
    override fun codeActiveMessage(): String = when (this.idx) {
        13   -> "Кодът е активен!"
        14   -> "Vaš kod funkcionira!"
        15   -> "Code is active!"
        16   -> "Code is active!"
        17   -> "A kód működik!"
        18   -> "コードはアクティブだ！"
        19   -> "Jūsu kods darbojas!"
        20   -> "Code is active!"
        21   -> "Seu código funciona!"
        22   -> "Vaš kod radi!"
        23   -> "¡Tu código funciona!"
        else -> "Код працює!"
    }

    override fun payDriverLabel(): String = when (this.idx) {
        13   -> "Плати на шофьора"
        14   -> "Platite vozaču"
        15   -> "Pay the driver"
        16   -> "Pay the driver"
        17   -> "A járművezető kifizetése"
        18   -> "運転手に支払う"
        19   -> "Samaksāt autovadītājam"
        20   -> "Pay the driver"
        21   -> "Pague o motorista"
        22   -> "Platite vozaču"
        23   -> "Pagarle al conductor"
        else -> "Сплатити водію"
    }

    override fun topUpWalletLabel(): String = when (this.idx) {
        13   -> "Зареди портфейл"
        14   -> "Nadoplatite novčanik"
        15   -> "Top up wallet"
        16   -> "Top up wallet"
        17   -> "Pénztárca feltöltése"
        18   -> "トップアップ財布"
        19   -> "Papildināt maku"
        20   -> "Top up wallet"
        21   -> "Recarregar carteira"
        22   -> "Dopuni novčanik"
        23   -> "Recargar cartera"
        else -> "Поповнити гаманець"
    }

    /**
     * Like the other labels, this returns a short phrase with no placeholder, and the else branch
     * covers every idx outside 13 to 23.
     */
    override fun confirmPickupPoint(): String = when (this.idx) {
        13   -> "Потвърди място на вземане"
        14   -> "Potvrdi mjesto polaska"
        15   -> "Confirm pick-up point"
        16   -> "Confirm pick-up point"
        17   -> "Felvételi pont megerősítése"
        18   -> "ピックアップポイントの確認"
        19   -> "Apstipriniet saņemšanas vietu"
        20   -> "Confirm pick-up point"
        21   -> "Confirmar ponto de recolha"
        22   -> "Potvrdite mesto preuzimanja"
        23   -> "Confirmar el punto de recogida"
        else -> "Підтвердити місце посадки"
    }


    /*
     * Maps an integer locale index to fixed user-facing texts about orders, payment, drivers,
     * referrals and sharing. The only state is the constructor value localeIndex, and every getter
     * reads it inside its own when expression. Nothing is mutated, so the getters can be called in any
     * order and any number of times, and one instance always returns the same text for the same
     * getter. Only the indices 13 through 23 have their own branch. Every other Int, including
     * negatives, zero and values above 23, falls to the else text. Because the class implements five
     * interfaces, one instance can be passed wherever any of those providers is expected.
     */
    // Supplies localized UI texts selected by locale index.

    /**
     * Returns the notice that an order was cancelled because the rider was absent at pick-up. For
     * example, LocalizedStrings3(18) yields the 18 branch, while LocalizedStrings3(12) and
     * LocalizedStrings3(24) both reach the else text, since no branch matches them.
     */
    override fun getOrderCancelledMessage(): String = when (localeIndex) {
        13 -> "Поръчката е анулирана, защото сте отсъствали от мястото за получаване."
        14 -> "Narudžba je otkazana jer se niste pojavili."
        15 -> "The order is cancelled because you were absent at the pick-up point."
        16 -> "The order is cancelled because you were absent at the pick-up point."
        17 -> "A megrendelést töröltük, mert nem jelentél meg a felvételi ponton."
        18 -> "受け取り場所に不在だったため、注文がキャンセルされました。"
        19 -> "Pasūtījums atcelts, jo jūs nebija paņemšanas punktā."
        20 -> "Та дуудсан газраа байгаагүй учир таны дуудлага цуцлагдлаа."
        21 -> "O pedido foi cancelado porque você não apareceu no local de embarque."
        22 -> "Rezervacija je otkazana jer se niste pojavili."
        23 -> "La orden fue cancelada debido a que usted no se presentó."
        else -> "Замовлення скасовано: ви не з’явилися на місці посадки." // fallback language
    }

    /**
     * Returns the hint asking the user to add another payment method. Branch lengths vary widely,
     * and branch 20 is only two words, so any layout showing this hint cannot rely on a fixed text
     * length.
     */
    override fun getAddPaymentMethodHint(): String = when (localeIndex) {
        13 -> "Избери друг начин на плащане за по-голямо удобство"
        14 -> "Dodajte drugi način plaćanja za veću pogodnost"
        15 -> "Add another payment method for better convenience"
        16 -> "გადახდის მეთოდის დამატება იმისათვის, რომ მიიღოთ უკეთესი შემოთავაზება მძღოლებისგან"
        17 -> "A kényelem érdekében adj meg további fizetés módot"
        18 -> "別の支払い方法を追加して利便性を高める"
        19 -> "Ērtības labad pievienojiet citu maksājuma veidu."
        20 -> "Карт нэмэх"
        21 -> "Adicione outro método de pagamento para melhor conveniência"
        22 -> "Dodajte još jedan način plaćanja radi praktičnijeg korišc\u0301enja"
        23 -> "Agregue otro método de pago para obtener mayor comodidad"
        else -> "Додайте інший спосіб оплати для додаткової зручності" // fallback language
    }

    /**
     * Returns the message for a top-up code that was already used. This getter covers the same
     * index set as every other getter and has its own else fallback, so supporting a new index
     * means adding a branch to each method separately.
     */
    override fun getTopUpCodeUsedMessage(): String = when (localeIndex) {
        13 -> "Този промокод вече е използван"
        14 -> "Šifra za nadoplatu već je iskorištena"
        15 -> "Top-up code has already been used"
        16 -> "Top-up code has already been used"
        17 -> "A feltöltési kódot már felhasználták"
        18 -> "トップアップコードはすでに使用済み"
        19 -> "Papildināšanas maks jau tika izmantots"
        20 -> "Top-up code has already been used"
        21 -> "O código de recarga já foi usado"
        22 -> "Kod za dopunu je vec\u0301 korišc\u0301en"
        23 -> "El código de recarga ya ha sido utilizado"
        else -> "Код поповнення вже використано" // fallback language
    }

    /**
     * Returns the message that no driver is free. Each branch is a string literal, so repeated
     * calls only re-run the when and allocate nothing new.
     */
    override fun getNoDriversMessage(): String = when (localeIndex) {
        13 -> "Няма свободни шофьори"
        14 -> "Nema dostupnih vozača"
        15 -> "No available drivers"
        16 -> "No available drivers"
        17 -> "Nincs elérhető járművezető"
        18 -> "利用可能なドライバーなし"
        19 -> "Nav brīvu vadītāju"
        20 -> "Сул жолооч байхгүй байна."
        21 -> "Não existem motoristas disponíveis"
        22 -> "Nema dostupnih vozača"
        23 -> "No hay conductores disponibles"
        else -> "Немає вільних водіїв" // fallback language
    }

    /**
     * Returns the heading for the user's saved places. Indices 15, 16 and 20 return identical text
     * here, and that duplication is harmless because the first matching branch wins.
     */
    override fun getSavedPlacesLabel(): String = when (localeIndex) {
        13 -> "Моите места"
        14 -> "Spremljene lokacije"
        15 -> "Saved places"
        16 -> "Saved places"
        17 -> "Mentett helyek"
        18 -> "保存場所"
        19 -> "Saglabātās vietas"
        20 -> "Saved places"
        21 -> "Locais guardados"
        22 -> "Sačuvana mesta"
        23 -> "Lugares guardados"
        else -> "Збережені місця" // fallback language
    }

    /**
     * Returns the message that a driver will be assigned at a later time. Indices 15, 16, 20 and
     * 22 each keep their own branch, so changing one of them does not affect the others.
     */
    override fun getDriverAssignLaterMessage(): String = when (localeIndex) {
        13 -> "Ще ти назначим шофьор по-късно"
        14 -> "Vaš će vozač biti dodijeljen kasnije"
        15 -> "Your driver will be assigned later"
        16 -> "Your driver will be assigned later"
        17 -> "A járművezetője később lesz hozzárendelve"
        18 -> "ドライバーは後日指定されます"
        19 -> "Autovadītājs tiks piešķirts vēlāk"
        20 -> "Your driver will be assigned later"
        21 -> "Seu motorista será atribuído mais tarde"
        // This line uses the same combining-accent spelling as the payment hint, so it has the
        // same char-count behavior.
        22 -> "Vozač c\u0301e vam biti dodeljen kasnije"
        23 -> "Se le asignará un conductor más tarde"
        else -> "Вашого водія буде призначено пізніше" // fallback language
    }

    /**
     * Returns the label for the retry action. For localeIndex 13 the result is the 13 branch, and
     * for 0 it is the else text.
     */
    override fun getTryAgainLabel(): String = when (localeIndex) {
        13 -> "Опитай отново"
        14 -> "Pokušajte ponovo"
        15 -> "Try again"
        16 -> "კიდევ სცადეთ"
        17 -> "Próbáld újra"
        18 -> "再試行"
        19 -> "Mēģināt vēlreiz"
        20 -> "Дахин оролд"
        21 -> "Tentar novamente"
        22 -> "Pokušajte ponovo"
        23 -> "Probar nuevamente"
        else -> "Спробувати ще" // fallback language
    }

    /**
     * Returns the status text shown while the driver is on the way to the user.
     */
    override fun getDriverOnWayMessage(): String = when (localeIndex) {
        13 -> "Шофьорът ти пътува към теб"
        14 -> "Vozač je na putu"
        15 -> "Driver is on the way"
        16 -> "მძღოლი გზაშია"
        17 -> "A járművezető úton van"
        18 -> "ドライバーが到着"
        19 -> "Vadītājs ir ceļā"
        20 -> "Жолооч очиж байна"
        21 -> "O motorista está a caminho"
        22 -> "Vozač ja na putu"
        23 -> "El conductor esta en camino"
        else -> "Водій у дорозі" // fallback language
    }

    /**
     * Returns the label for the action that refreshes the quoted price.
     */
    override fun getUpdatePriceLabel(): String = when (localeIndex) {
        13 -> "Актуализиране на цената"
        14 -> "Ažurirajte cijenu"
        15 -> "Update the price"
        16 -> "Update the price"
        17 -> "Ár frissítése"
        18 -> "価格更新"
        19 -> "Atjaunināt cenu"
        20 -> "Update the price"
        21 -> "Atualizar preço"
        22 -> "Ažuriraj cenu"
        23 -> "Actualizar el precio"
        else -> "Оновити ціну" // fallback language
    }

    /**
     * Returns the prompt inviting the user to share the app with friends. The when expression is
     * exhaustive only through its else branch, so removing that branch would stop the function
     * from compiling.
     */
    override fun getShareAppMessage(): String = when (localeIndex) {
        13 -> "Сподели приложението с близки и приятели!"
        14 -> "Podijeli aplikaciju s prijateljima!"
        15 -> "Share the app with your friends!"
        16 -> "Share the app with your friends!"
        17 -> "Oszd meg az alkalmazást barátaiddal!"
        18 -> "友達とアプリを共有する！"
        19 -> "Kopīgojiet lietotni ar draugiem!"
        20 -> "Share the app with your friends!"
        21 -> "Partilhe o aplicativo com os seus amigos!"
        22 -> "Podelite aplikaciju sa svojim prijateljima!"
        23 -> "¡Comparta la aplicación con sus amigos!"
        else -> "Розкажіть про додаток своїм друзям!" // fallback language
    }

    /**
     * Returns the placeholder for an optional referral code field.
     */
    override fun getReferralCodeHint(): String = when (localeIndex) {
        13 -> "Код от приятел, ако имаш"
        14 -> "Referentni kod, ukoliko imate"
        15 -> "Referral code, if you have one"
        16 -> "Referral code, if you have one"
        17 -> "Ajánlási kód, ha van ilyen"
        18 -> "紹介コードをお持ちの場合"
        19 -> "Ieteikuma kods, ja tāds jums ir"
        20 -> "Referral code, if you have one"
        21 -> "Código de referência, se tiver"
        22 -> "Pozivni kod, ako ga imate"
        23 -> "Código de referido, si tiene alguno"
        else -> "Код рекомендації, якщо є" // fallback language
    }

    /**
     * Returns the label placed before the destination address. Some branches form a complete
     * phrase while others are a single noun, so text concatenated after this label will read
     * differently depending on the index.
     */
    override fun getDestinationLabel(): String = when (localeIndex) {
        13 -> "Краен адрес"
        14 -> "Ide do"
        15 -> "Going to"
        16 -> "Going to"
        17 -> "Úticél"
        18 -> "に行く。"
        19 -> "Galamērķis"
        20 -> "Going to"
        21 -> "Destinação"
        22 -> "Putujem do"
        23 -> "Destino"
        else -> "Збираюся" // fallback language
    }

    /**
     * Returns the message that an outstanding debt must be paid before a new order can be placed.
     */
    override fun getDebtPaymentMessage(): String = when (localeIndex) {
        13 -> "За да направите нова поръчка, изплатете дълга си."
        14 -> "Za dostavljanje nove narudžbe, platite svoje dugovanje."
        15 -> "Please pay off your debt to place a new order."
        16 -> "Please pay off your debt to place a new order."
        17 -> "Új megrendelés leadásához kérjük, először fizesd ki a tartozásodat."
        18 -> "新しい注文をするためには、借金を返済してください。"
        19 -> "Lūdzu, nomaksājiet parādu, lai veiktu pasūtījumu."
        20 -> "Please pay off your debt to place a new order."
        21 -> "Pague o valor devido para fazer novos pedidos."
        22 -> "Molimo vas da izmirite svoj dug kako biste mogli da napravite novu narudžbinu."
        23 -> "Paga tu deuda para hacer una nueva solicitud."
        else -> "Погасіть заборгованість, щоб розмістити нове замовлення." // fallback language
    }

    /**
     * Returns the short status word for a cancelled order. It is separate from
     * getOrderCancelledMessage, so changing one does not change the other.
     */
    override fun getCanceledStatus(): String = when (localeIndex) {
        13 -> "Отказана"
        14 -> "Otkazano"
        15 -> "Canceled"
        16 -> "გაუქმებულია"
        17 -> "Visszavonva"
        18 -> "キャンセル"
        19 -> "Atcelts"
        20 -> "Цуцлагдсан"
        21 -> "Cancelado"
        22 -> "Otkazano"
        23 -> "Cancelado"
        else -> "Скасовано" // fallback language
    }

    /*
     * Supplies user-facing strings for several label interfaces, and each override picks its text by
     * matching localeIndex in a when expression. localeIndex is set once in the constructor and only
     * read afterwards, so every method on one instance answers from the same branch. Values 13 to 23
     * select their own literals, and any other value falls to the else branch. Only dropOffAtText
     * takes input: it hands its phrase and the caller's string to TextJoiner.join, while every other
     * method returns a constant.
     */
    // Localized UI labels; localeIndex selects the language variant.


    // block is only null-checked, not kept
    constructor(block: ScreenBlock) : this(11) {
        // The constructor always stores 11, which no when branch matches. So an instance built
        // here returns the else-branch text from every method, and the block argument has no part
        // in that choice.
    }

    /**
     * The fixed phrase is always the first argument and p the second, whatever the index. Most
     * phrases end with a space to set them apart from p. With localeIndex 11, a call with "10:30"
     * becomes TextJoiner.join("Висадка о ", "10:30").
     */
    override fun dropOffAtText(p: String) = when(localeIndex) {
        13 -> TextJoiner.join("Приключена в ", p)
        14 -> TextJoiner.join("Iskrcavanje u ", p)
        15 -> TextJoiner.join("Drop off at ", p)
        16 -> TextJoiner.join("Drop off at ", p)
        17 -> TextJoiner.join("Lerakás ekkor: ", p)
        18 -> TextJoiner.join("にてドロップオフ", p)
        19 -> TextJoiner.join("Nogriezieties plkst. ", p)
        20 -> TextJoiner.join("Drop off at ", p)
        21 -> TextJoiner.join("Destino às ", p)
        22 -> TextJoiner.join("Dolazak na odredište u ", p)
        23 -> TextJoiner.join("Llegada al destino a ", p)
        else -> TextJoiner.join("Висадка о ", p)
    }

    /**
     * Branches 15, 16 and 20 return identical text here and in several other methods, but they are
     * separate literals, so editing one does not change the others.
     */
    override fun confirmPointText() = when(localeIndex) {
        13 -> "Потвърди локацията"
        14 -> "Potvrdi"
        15 -> "Confirm point"
        16 -> "Confirm point"
        17 -> "Pont megerősítése"
        18 -> "ポイント確認"
        19 -> "Apstipriniet vietu"
        20 -> "Confirm point"
        21 -> "Confirmar ponto"
        22 -> "Potvrdite mesto"
        23 -> "Confirmar punto"
        else -> "Підтвердити місце"
    }

    /**
     * Here 16 and 20 carry their own non-English texts, unlike in confirmPointText. So those
     * indices cannot be treated as copies of 15 in every method.
     */
    override fun orderCancelledText() = when(localeIndex) {
        13 -> "Поръчката е отказана"
        14 -> "Narudžba je otkazana"
        15 -> "Order cancelled"
        16 -> "შეკვეთა გაუქმებულია"
        17 -> "Rendelés visszavonva"
        18 -> "注文キャンセル"
        19 -> "Pasūtījums atcelts"
        20 -> "Дуудлага цуцлагдлаа"
        21 -> "Pedido cancelado"
        22 -> "Narudžbina otkazana"
        23 -> "Solicitud cancelada"
        else -> "Замовлення скасоване"
    }

    override fun becomeDriverText() = when(localeIndex) {
        13 -> "Стани шофьор"
        14 -> "Postanite vozač"
        15 -> "Become a driver"
        16 -> "Become a driver"
        17 -> "Legyél járművezető!"
        18 -> "ドライバーになる"
        19 -> "Kļūsti par autovadītāju"
        20 -> "Become a driver"
        21 -> "Torne-se um motorista"
        22 -> "Postanite vozač"
        23 -> "Conviértete en conductor"
        else -> "Стати водієм"
    }

    override fun topUpCodeInvalidText() = when(localeIndex) {
        13 -> "Промокодът е невалиден"
        14 -> "Šifra za nadoplatu je neispravna"
        15 -> "Top-up code is invalid"
        16 -> "Top-up code is invalid"
        17 -> "A feltöltési kód érvénytelen"
        18 -> "トップアップコードが無効です"
        19 -> "Papildināšanas kods ir nederīgs"
        20 -> "Top-up code is invalid"
        21 -> "O código de recarga é inválido"
        22 -> "Kod za dopunu je neispravan"
        23 -> "El código de recarga no es válido"
        else -> "Код поповнення недійсний"
    }

    override fun dropOffAddressText() = when(localeIndex) {
        13 -> "Краен адрес"
        14 -> "Adresa odredišta"
        15 -> "Drop-off address"
        16 -> "Drop-off address"
        17 -> "Lerakási cím"
        18 -> "ドロップオフ住所"
        19 -> "Galamērķa adrese"
        20 -> "Drop-off address"
        21 -> "Endereço de destino"
        22 -> "Adresa odredišta"
        23 -> "Dirección del punto de destino"
        else -> "Адреса висадки"
    }

    override fun walletDropOffHintText() = when(localeIndex) {
        13 -> "За да платиш с портфейла си, моля избери краен адрес."
        14 -> "Za korištenje računa za plaćanje narudžbe, postavite adresu dostave."
        15 -> "To use the wallet to pay for the order, please set a drop-off address."
        16 -> "To use the wallet to pay for the order, please set a drop-off address."
        17 -> "Ha a rendelésért a pénztárcából kívánsz fizetni, állítsd be a lerakási címet."
        18 -> "注文の支払いにウォレットを使用するには、持ち込み住所を設定してください。"
        19 -> "Lai izmantotu maku pasūtījuma apmaksai, lūdzu, norādiet galamērķa adresi."
        20 -> "To use the wallet to pay for the order, please set a drop-off address."
        21 -> "Para usar a carteira para pagar o pedido, por favor, determine o endereço de destino."
        22 -> "Da biste koristili novčanik za plac\u0301anje porudžbine, postavite adresu odredišta."
        23 -> "Para usar la cartera para pagar el pedido, establezca la dirección de destino."
        else -> "Щоб оплатити замовлення з гаманця, виберіть адресу висадки."
    }

    /**
     * This method uses the same split as orderCancelledText, with 16 and 20 in their own scripts.
     * When a language changes, the two methods need matching edits.
     */
    override fun cancelOrderText() = when(localeIndex) {
        13 -> "Откажи поръчката"
        14 -> "Otkaži narudžbu"
        15 -> "Cancel order"
        16 -> "შეკვეთის გაუქმება"
        17 -> "Rendelés visszavonása"
        18 -> "注文のキャンセル"
        19 -> "Pasūtījuma atcelšana"
        20 -> "Дуудлага цуцлах"
        21 -> "Cancelar pedido"
        22 -> "Otkaži narudžbinu"
        23 -> "Cancelar orden"
        else -> "Відміна замовлення"
    }

    override fun addStopText() = when(localeIndex) {
        13 -> "Добави спирка"
        14 -> "Nadodaj zaustavljanje"
        15 -> "Add a stop"
        16 -> "Add a stop"
        17 -> "Megálló hozzáadása"
        18 -> "ストップを追加する"
        19 -> "Pievienojiet pieturu"
        20 -> "Add a stop"
        21 -> "Adicione uma paragem"
        22 -> "Dodajte zaustavljanje"
        23 -> "Agregar parada"
        else -> "Додати зупинку"
    }

    override fun pickUpAddressText() = when(localeIndex) {
        13 -> "Начален адрес"
        14 -> "Adresa preuzimanja"
        15 -> "Pick-up address"
        16 -> "Pick-up address"
        17 -> "Felvételi cím"
        18 -> "ピックアップ住所"
        19 -> "Iekāpšanas adrese"
        20 -> "Pick-up address"
        21 -> "Endereço de retirada"
        22 -> "Adresa preuzimanja"
        23 -> "Dirección de recogida"
        else -> "Адреса посадки"
    }

    override fun badRatingText() = when(localeIndex) {
        13 -> "Не беше ок"
        14 -> "Loše"
        15 -> "Bad"
        16 -> "Bad"
        17 -> "Rossz"
        18 -> "悪い"
        19 -> "Slikti"
        20 -> "Bad"
        21 -> "Ruim"
        22 -> "Loše"
        23 -> "Mala"
        else -> "Погано"
    }

    /**
     * As with the cancellation texts, indices 16 and 20 differ from 15 here, and the else branch
     * has its own spelling.
     */
    override fun promoCodeText() = when(localeIndex) {
        13 -> "Промокод"
        14 -> "Promotivni kod"
        15 -> "Promo code"
        16 -> "პრომო კოდი"
        17 -> "Promóciós kód"
        18 -> "プロモコード"
        19 -> "Promo kods"
        20 -> "Урамшууллын код"
        21 -> "Código promocional"
        22 -> "Promotivni kod"
        23 -> "Código de promoción"
        else -> "Промо код"
    }

    /**
     * Only 21 and 23 have their own texts. Every other index, including the constructor's 11,
     * returns the same English phrase.
     */
    override fun findDriverText() = when(localeIndex) {
        13 -> "Find a driver"
        14 -> "Find a driver"
        15 -> "Find a driver"
        16 -> "Find a driver"
        17 -> "Find a driver"
        18 -> "Find a driver"
        19 -> "Find a driver"
        20 -> "Find a driver"
        21 -> "Encontre um motorista"
        22 -> "Find a driver"
        23 -> "Encontrar un conductor"
        else -> "Find a driver"
    }

    override fun addressText() = when(localeIndex) {
        13 -> "Адрес"
        14 -> "Adresa"
        15 -> "Address"
        16 -> "Address"
        17 -> "Cím"
        18 -> "住所"
        19 -> "Adrese"
        20 -> "Address"
        21 -> "Endereço"
        22 -> "Adresa"
        23 -> "Dirección"
        else -> "Адреса"
    }

    /**
     * Most branches put a newline between the cancellation notice and the follow-up question, so
     * the result spans two lines when shown.
     */
    override fun cancelledOrderDialogText() = when(localeIndex) {
        13 -> "Твоята поръчка беше отказана :(\nСъздай нова?"
        14 -> "Vaša narudžba je otkazana :(\nZapočeti novu?"
        15 -> "Your order has been cancelled :(\nCreate a new one?"
        16 -> "თქვენი შეკვეთა გაუქმებულია :(\nგავაკეთოთ ახალი შეკვეთა?"
        17 -> "A rendelés vissza lett vonva :(\nÚjat indítasz?"
        // This branch has no newline and no follow-up question, so index 18 yields a single line.
        18 -> "ご注文はキャンセルされました。"
        19 -> "Jūsu pasūtījums ir atcelts :(\nVeikt citu pasūtījumu?"
        20 -> "Таны дуудлага цуцлагдлаа :(\nШинээр жолооч дуудах уу"
        21 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
        22 -> "Vaša narudžbina je otkazana :(\nZapočeti novu?"
        23 -> "Su órden ha sido cancelada :(\nRealizar una nueva Búsqueda?"
        else -> "Ваше замовлення скасовано :(\nПочати інше замовлення?"
    }
}
