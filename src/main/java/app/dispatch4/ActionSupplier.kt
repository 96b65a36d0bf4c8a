package app.dispatch4

import app.dispatch8.WalletRepository
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Supplier
import payment.PaymentState

/**
 * Deferred actions chosen by [kind]; [target] and [argument] are the captured values. Only the
 * kinds that the callers in the build pass are here (the wallet repository's 12 and 13); the
 * first commit's other kinds come back with their callers.
 */
public class ActionSupplier(
    public val kind: Int,
    public val target: Any?,
    public val argument: Any?,
) : Supplier<Any> {

    public override fun get(): Any {
        when (this.kind) {
            12 ->
                {
                    // The state's merchant gateways are fetched as the wallet that the payment
                    // comes from; the repository errors when no wallet has that id.
                    val repository: WalletRepository = this.target as WalletRepository
                    val state: PaymentState = this.argument as PaymentState
                    return repository.findWallet(state.origin)
                }

            13 ->
                {
                    val mapper: java.util.function.Function<List<*>?, *> =
                        this.target as java.util.function.Function<List<*>?, *>
                    val item: List<*>? = this.argument as List<*>?
                    return mapper.apply(item) as MaybeSource<*>
                }

            else -> throw IllegalArgumentException("Unknown action kind " + this.kind)
        }
    }
}
