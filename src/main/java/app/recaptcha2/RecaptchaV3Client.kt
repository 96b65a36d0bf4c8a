package app.recaptcha2

import android.app.Application
import app.callbacks.ConsumerAdapter
import app.captcha.RecaptchaPlatform
import app.common.ClientSupplier
import app.core2.TagLogger
import disposal.JobIdentity
import app.handlers.SwitchConsumer
import app.platform.ResultMapper
import app.gms.GmsUtils as RxHelper
import com.google.android.recaptcha.Recaptcha
import io.reactivex.rxjava3.disposables.Disposable
import java.util.function.BiConsumer

/**
 * Holds one reCAPTCHA v3 tasks client per site key; state 2 marks a request in flight, 3 a
 * reusable client and 4 a failure with error set.
 */
class RecaptchaV3Client(
    val component: CaptchaComponent,
    val platform: RecaptchaPlatform?
) {
    @JvmField val logger = TagLogger.forClass(RecaptchaV3Client::class.java)
    val pendingCallbacks = ArrayList<Any?>()
    var retriesLeft = 3

    var state = 0
    var siteKey: String? = null
    var activeTask: ClientTask? = null
    var stateHolder: ClientStateHolder? = null
    var error: Throwable? = null
    var subscription: Disposable? = null

    fun notifyCallbacks(consumer: BiConsumer<*, *>) {
        // Callbacks are copied and the list cleared before notifying, so a callback that registers
        // again lands in the fresh list and is not run in this pass.
        val copy = ArrayList(pendingCallbacks)
        pendingCallbacks.clear()
        copy.forEach(ConsumerAdapter(consumer, 3))
    }

    /**
     * Инициализирует клиент reCAPTCHA v3 с указанным ключом сайта.
     * Если платформенной реализации нет, уведомляет колбэки об ошибке.
     * Если состояние не 1 и ключ не изменился, повторную инициализацию не выполняет.
     * Иначе меняет состояние на "в процессе инициализации" и запускает цепочку операций:
     * - получение клиента reCAPTCHA с заданным ключом,
     * - обработка ошибок,
     * - уведомление о подписке, успехе или ошибке.
     * Все шаги выполняются асинхронно через RxJava.
     */
    fun initClient(siteKey: String) {
        val platform = platform
        if (platform == null) {
            // Without a platform no client can be built, so waiting callbacks fail at once instead
            // of hanging.
            error = IllegalStateException("Captcha client initialization requested when there's no platform implementation. It shouldn't be requested.")
            state = 4
            notifyCallbacks(SwitchConsumer(this, 12))
            return
        }
        val currentState = state
        // In any state but 1 a repeat call with the same key returns early and reuses the pending
        // or built client; only a new key rebuilds it.
        if (currentState != 1) {
            if (this.siteKey == siteKey) return
            if (state == 3) {
                // A key change on a built client restores the full retry budget of 3 before this
                // call spends one.
                retriesLeft = 3
                logger.error(IllegalStateException("Captcha client initialization requested second time with another key with already existing client. It is not recommended."))
            }
            activeTask = null
        }
        state = 2
        this.siteKey = siteKey
        // The previous request is disposed first so a late result for an old key cannot overwrite
        // state for the new one.
        JobIdentity.dispose(subscription)
        // Each request spends one retry, so the first call leaves retriesLeft at 2.
        retriesLeft--
        logger.info("ReCaptchaV3 client requested.")
        subscription = RxHelper.toSingle(
            Recaptcha.getTasksClient(platform.application as Application, siteKey)
        )
            .onErrorResumeNext(ClientSupplier(platform, 24))
            .map(ResultMapper.INSTANCE)
            .doOnSubscribe(ClientCallback(this, 0))
            .subscribe(
                ClientCallback(this, 1),
                ClientCallback(this, 2)
            )
    }
}
