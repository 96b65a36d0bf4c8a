package app.dispatch4

import account.sync.ItemRepository
import account.sync.ResultMapper
import app.dispatch8.WalletRepository
import app.util.TagUtil
import functions.IndexedSelector
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import java.util.ArrayList
import java.util.HashSet
import payment.PaymentState

/**
 * Deferred actions chosen by [kind]; [target] and [argument] are the captured values. Only the
 * kinds that the callers in the build pass are here (the wallet repository's 12 and 13, the item
 * repository's 18); the first commit's other kinds come back with their callers.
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

            18 ->
                {
                    val repository: ItemRepository = this.target as ItemRepository
                    val items: List<*>? = this.argument as List<*>?
                    // Each service class is asked for once, however many keys share it, but the
                    // full list of keys is handed to the result mapper, which stores the answers
                    // and hands them back per key.
                    val classes = ArrayList<Any?>(HashSet<Any?>(TagUtil.mapAll(items, IndexedSelector(18))))
                    val single: Single<Any> = repository.source.fetch(classes) as Single<Any>
                    @Suppress("UNCHECKED_CAST")
                    val mapper = ResultMapper(repository, items, 1) as Function<Any, ObservableSource<Any>>
                    return single.flatMapObservable(mapper)
                }

            else -> throw IllegalArgumentException("Unknown action kind " + this.kind)
        }
    }
}
