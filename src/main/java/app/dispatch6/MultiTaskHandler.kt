package app.dispatch6

import app.dispatch8.TopUpService
import app.dispatch8.WalletRepository
import billing.PaymentStatus
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import model.CardRef
import payment.MerchantGateways
import payment.PaymentState

/**
 * Shared callback whose behaviour is selected by [kind]; [target] and [payload] are the captured
 * values. Only the kinds that the callers in the build pass are here (the wallet repository's 26
 * and 28); the first commit's other kinds come back with their callers.
 */
class MultiTaskHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Function<Any, Any> {

    /**
     * Behaviour is chosen by kind; each branch casts target, payload and the argument to the types
     * that kind was built with, so a mismatched construction fails with a ClassCastException.
     */
    override fun apply(o: Any): Any {
        return when (this.kind) {
            26 -> {
                val collection = o as Collection<MerchantGateways>
                TopUpService.findGateway(payload as CardRef, collection)
            }

            28 -> {
                // A status outside the supported set fails the Maybe instead of being stored on
                // the state.
                val method = o as PaymentStatus
                if (((target as WalletRepository).bankState as Set<*>).contains(method)) {
                    val selection = payload as PaymentState
                    selection.status = method
                    Maybe.just(selection)
                } else {
                    Maybe.error<Any>(IllegalArgumentException("Unknown TopUpMethod."))
                }
            }

            else -> throw IllegalArgumentException("Unknown handler kind " + this.kind)
        }
    }
}
