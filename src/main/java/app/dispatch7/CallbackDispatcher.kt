package app.dispatch7

import api.Fee
import api.FeeConfig
import api.FeeType
import common.CollectionUtils
import domain.Payable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import payment.MerchantGateways

/**
 * One dispatcher object serves many callback interfaces, and `kind` picks the branch. Each branch
 * casts `target` and the incoming value to the types it expects, so pairing a kind with the wrong
 * target fails with a ClassCastException at call time, not at construction. Only the kinds that
 * the callers in the build pass are here (the wallet repository's 27 and 28); the first commit's
 * other kinds come back with their callers.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(event: Any): Any {
        when (kind) {
            27 -> {
                // The merchant found for the id is the wallet that the repository hands on.
                val wallet = event as MerchantGateways
                return Maybe.just(wallet)
            }
            28 -> {
                val config = event as FeeConfig?
                val invoice = target as Payable?
                var discount: Payable? = null
                // Without an invoice, without a config, or with a non-transactional type, the
                // result is an empty Optional.
                if (invoice != null && config != null && config.type == FeeType.TRANSACTIONAL) {
                    var percentage = 0.0
                    var fixed = 0L
                    // Fixed parts are added up, the percentage part is taken of the invoice amount
                    for (fare in CollectionUtils.orEmpty(config.fees) as List<Fee>) {
                        fixed += fare.fixedAmount
                        percentage += fare.percent
                    }
                    // Percentages are summed and applied once, then fixed amounts are added. For
                    // example, an invoice of 2000 with fees of 1.5% + 30 and 2.5% + 20 gives
                    // round(2000 × 4 / 100) + 50 = 130. Math.round rounds halves upward.
                    val u = Math.round(invoice.amount * percentage / 100.0) + fixed
                    // A total of zero or less yields an empty Optional, not a zero amount.
                    if (u > 0L) discount = Payable(u, invoice.currency)
                }
                return Optional.ofNullable(discount)
            }
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
