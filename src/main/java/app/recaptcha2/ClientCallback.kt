package app.recaptcha2

import app.handlers.SwitchConsumer
import chat.BiConsumerAdapter
import io.reactivex.rxjava3.functions.Consumer

/**
 * The steps of RecaptchaV3Client's request for its tasks client, by kind. 0: the request is
 * subscribed; 1: the client is built and the waiting token requests are run on it; 2: the request
 * failed and the waiting token requests fail with its error.
 */
class ClientCallback(
    @JvmField val client: RecaptchaV3Client,
    @JvmField val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> client.logger.info("ReCaptchaV3 client request subscribed.")
            1 -> {
                val task = value as ClientTask
                client.activeTask = task
                client.error = null
                // 3: the client is built and is reused by later requests with the same key.
                client.state = 3
                client.logger.info("ReCaptchaV3 client received.")
                client.notifyCallbacks(BiConsumerAdapter(3, client, task))
            }
            2 -> {
                val error = value as Throwable
                client.activeTask = null
                client.error = error
                // While retries are left, state 1 lets the next request with the same key try
                // again; without them the failure (4) stays.
                client.state = if (client.retriesLeft > 0) 1 else 4
                client.logger.error("ReCaptchaV3 client request failed.", error)
                client.notifyCallbacks(SwitchConsumer(client, 12))
            }
            else -> throw IllegalArgumentException("Unknown client callback kind $kind")
        }
    }
}
