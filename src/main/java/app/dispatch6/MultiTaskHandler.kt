/*
 * Routes many unrelated callbacks through one class: each instance carries an integer kind plus
 * two captured values, target and payload, and whichever interface method the caller invokes casts
 * them to the types that kind expects. The Rx apply(o) switches over kinds for top-up pipelines,
 * account and gateway lookups, geocoding and place fallbacks, message forwarding and a JSON POST,
 * while then(task) switches over kinds for task continuations. Instances build further instances:
 * kind 2 creates kind 21 for encryption, and kind 24 creates kind 22, which is served by test. A
 * kind paired with the wrong interface method or wrong captured types fails with a
 * ClassCastException.
 */
package app.dispatch6

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.collection.SimpleArrayMap
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.accounts.AddedAccount
import app.api.FeeCheckResult
import app.section.SectionItemView as BindableView
import app.section.SectionBinder as ViewBinder
import app.coupon.Content
import app.couponlist.CouponLabelsHolder
import app.tilecache.TaskAction
import app.dispatch7.CallbackDispatcher
import app.dispatch8.BalanceSupplierMapper
import app.dispatch8.PaymentChargeMapper
import app.dispatch8.WalletRepository as TopUpOptions
import app.dispatch8.TopUpService
import app.tokens.TokenRepository as WalletRepository
import app.flow.TopUpFlow
import app.ui.util.ViewUtils as CouponTitles
import app.geo.GeocodeHolder
import app.geo.Lookup
import app.geo.NearbyHolder
import repository.ReceiptStore as DanaInteractor
import repository.TicketStore as GoPayInteractor
import app.interactor.RouteHolder
import app.interactor.RouteStep
import repository.ProviderLookup as ZainCashInteractor
import app.keys.MapKey
import transactions.TransactionFilter as LocationId
import levels.LogLevel as Level
import app.mappers.AccountMapper
import app.mapping.EntryMapper
import app.dispatch8.WalletRepository as ApplePayHolder
import model.CardRef
import app.model.Coordinates
import model.PlaceRef
import app.domain.ResultItem
import app.data.GoogleApiHost
import app.order.CouponLabels
import app.passenger.ui.CouponViewHolder
import app.places.PlaceMapper
import app.platform.android.EditTextAction
import app.tilecache.TaskAction as RoutesLoader
import app.section.MessageEvent
import app.section.MessageGroup
import app.section.MessageLog
import messaging.MessageRepository
import app.services.AccountHolder
import app.services.ComponentRegistry
import app.services.DnsClient
import app.state.TopUpState
import app.state.TopUpStatus
import app.steps.ResultStep
import messages.MessageSupplier as Subinstruction
import app.text.Strings
import app.core2.TagLogger
import app.topup.TopUpResultMapper
import app.tracking.CompletableTracker
import app.tracking.TrackedCompletableObserver
import common.CollectionUtils
import app.util.RouteUtils
import app.paymentmethods.CardDetails as PaymentMethodEntryData
import billing.AvailableMethods
import billing.ChargeAmount
import types.ApiPaymentType as GatewayKey
import billing.PaymentMethodDetails
import billing.TopUpDraft
import payment.TopUpMethod
import billing.WalletAnswer
import billing.WalletResult
import crypto.RsaEncryptor
import payment.MerchantGateways
import payment.TopUpOrder
import payment.PaymentState as TopUpSelection
import tracker.FareMapper
import wallet.TopUpPresenter
import wallet.TopUpStatusMapper
import app.wallet.CardTokenMapper as WalletMapper
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Optional
import java.util.function.BiConsumer
import java.util.function.Supplier
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.platforminfo.LibraryVersionComponent
import kotlinx.coroutines.Job
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableOperator
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Shared callback whose behaviour is selected by [kind]; [target] and [payload] are the captured values.
 */
class MultiTaskHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>,
    Function<Any, Any>,
    CompletableOperator,
    ViewBinder,
    ComponentFactory<Any>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    Predicate<Any> {

    /**
     * Runs after a fetch task settles and records the outcome on handler.g. Success stores a
     * last-fetch status of -1 and the fetch time from payload. A failure with an exception calls
     * g() when that exception is a b6.e_2 and f() otherwise. A failure without an exception
     * records nothing.
     */
    private fun recordFetchStatus(task: Task<Any?>): Any {
        val handler = target as c6.h_2
        val fetchTime = payload as Date
        if (task.isSuccessful) {
            val metadata = handler.g
            // The status and the time go into one edit chain that is applied once, inside the lock
            // on metadata.b, so writers sharing that lock cannot interleave between the two puts.
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception = task.exception
            if (exception != null) {
                // Only the exception's type picks which metadata call follows; nothing else about
                // the exception is read.
                val throttled = exception is b6.e_2
                val metadata = handler.g
                if (throttled) {
                    metadata.g()
                } else {
                    metadata.f()
                }
            }
        }
        return task
    }

    /**
     * Handles the outcome of the connection task held in payload. Any IOException, including a
     * failed open, is logged and leaves responseCode null. The finally block releases the
     * connection, calls i(false) and then chooses between the error call g() and h() from the code
     * it saw.
     */
    private fun handleRealtimeConnection(task: Task<Any?>): Any {
        val client = target as c6.m_2
        val connectionTask = payload as Task<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed open task is turned into an IOException so it takes the same logging and
            // retry path as a failure while reading the response.
            if (!connectionTask.isSuccessful) {
                val exception = connectionTask.exception
                throw IOException(exception)
            }
            // i(true) is reached only after the open succeeded, but the matching i(false) in
            // finally runs on every path, including the early throw above.
            client.i(true)
            connection = connectionTask.result as HttpURLConnection
            // Reading responseCode can itself throw IOException. responseCode is assigned only
            // after connection, so any non-null code below implies a non-null connection.
            val code = connection.responseCode
            responseCode = code
            if (code == 200) {
                // The write to c is made while holding the client's monitor, matching other code
                // that synchronizes on the client.
                synchronized(client) {
                    client.c = 8
                }
                client.o.e(0, c6.k_2.f)
                client.k(connection).e()
            }
        } catch (e: IOException) {
            Log.d(
                "FirebaseRemoteConfig",
                "Exception connecting to real-time RC backend. Retrying the connection...",
                e
            )
        } finally {
            c6.m_2.b(connection)
            client.i(false)
            val code = responseCode
            // A null code always counts as retryable; for a real code, c6.m_2.d decides. Example:
            // a failed open leaves code null, so l(now) is called and then h().
            val shouldRetry = code == null || c6.m_2.d(code)
            if (shouldRetry) {
                client.l(Date(System.currentTimeMillis()))
            }
            // This branch runs only for a non-retryable, non-200 code. That code is never null
            // here because null forces a retry, so code!! holds, and for 403 connection!! holds
            // because the code was read from it. A non-retryable 500 gets the formatted text
            // ending in 500.
            if (!shouldRetry && code != 200) {
                val formatted = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    code
                )
                val errorMessage = if (code == 403) c6.m_2.f(connection!!.errorStream) else formatted
                b6.f_2(code!!, 0, errorMessage)
                client.g()
            } else {
                client.h()
            }
        }
        // The continuation always yields a completed task with a null value, whatever happened
        // above.
        return Tasks.forResult(null)
    }

    /**
     * Operator form: each downstream observer is wrapped in a TrackedCompletableObserver built
     * from the tracker in target and the value in payload, so upstream signals reach that wrapper
     * first.
     */
    override fun apply(observer: CompletableObserver): CompletableObserver {
        val tracker = target as CompletableTracker
        return TrackedCompletableObserver(tracker, payload as Subinstruction, observer)
    }

    /**
     * Rx function entry whose behaviour depends on kind. o is the upstream value, and each branch
     * returns either the mapped value or the source to subscribe to next.
     */
    override fun apply(o: Any): Any {
        return when (this.kind) {
            1 -> {
                // Looks up by the composite key of target and payload. A missing key or a null
                // value yields an empty map, never null.
                val map = o as Map<Any?, Any?>
                val cardRef = target as CardRef
                val locationId = payload as LocationId
                (map[MapKey(cardRef, locationId)] as Map<*, *>?) ?: Collections.emptyMap<Any, Any>()
            }

            // Starts a top-up for the card in o with the method stored on presenter.walletInfo,
            // builds that method's charge pipeline, then turns its result into a Maybe of status.
            2 -> {
                val cardRef = o as CardRef
                val presenter = target as TopUpPresenter
                val selection = presenter.walletInfo
                val method = selection.status as TopUpMethod
                val gateways = selection.merchantInfo
                // The branch numbers below are the when-mapping of the methods, in the order the
                // branches were written (not the enum's ordinals); a coupon has no branch.
                val ordinal = when (method) {
                    TopUpMethod.BY_CARD -> 1
                    TopUpMethod.BY_NATIVE_APPLE_PAY -> 2
                    TopUpMethod.BY_PIX -> 3
                    TopUpMethod.BY_GOPAY -> 4
                    TopUpMethod.BY_MTN -> 5
                    TopUpMethod.BY_STRIPE_APPLE_PAY -> 6
                    TopUpMethod.BY_MPESA -> 7
                    TopUpMethod.BY_ZAIN_CASH -> 8
                    TopUpMethod.BY_FAWRY -> 9
                    TopUpMethod.BY_DANA_E_WALLET -> 10
                    else -> 0
                }
                val request = presenter.wallet
                // Most wallet methods share one shape: convert request.amount with FareMapper, ask
                // gateways to prepare a charge under the method's key, then chain method-specific
                // steps. Example: BY_MTN gives 5, so the MTN key is charged and the result passes
                // through BalanceSupplierMapper and then TaskAction mode 3. BY_MPESA gives 7 and
                // runs the same chain with its own key.
                val single: Single<Any>? = when (ordinal) {
                    1 -> {
                        val walletService = presenter.walletService
                        val wallet = presenter.request
                        val entryCardRef = (wallet.details as PaymentMethodEntryData).tokenCard
                        val walletRepository = walletService.cardStore as WalletRepository
                        // payload is the value to encrypt. When it is null, no token lookup
                        // happens and Optional.empty flows straight into the charge step.
                        val plainValue = payload as String?
                        val encrypted: Single<Any> = if (plainValue == null) {
                            Single.just<Any>(Optional.empty<Any>())
                        } else {
                            // firstOrError keeps only the first emission of the token stream and
                            // fails the chain if the stream completes without one.
                            val cards = walletRepository.loadTokens(Collections.singletonList(entryCardRef)).firstOrError() as Single<Any>
                            val details = SingleMap<Any, Any>(cards, WalletMapper(entryCardRef) as Function<Any, Any>)
                            // Kind 21 encrypts payload with the encryption key of the mapped
                            // details, so both branches emit an Optional.
                            SingleMap<Any, Any>(details, MultiTaskHandler(21, walletRepository, plainValue))
                        }
                        val charged = SingleFlatMap<Any, Any>(
                            encrypted,
                            TaskAction(walletService, cardRef, wallet, request, 2) as Function<Any, SingleSource<Any>>
                        )
                        // TopUpResultMapper also receives plainValue directly, apart from the
                        // Optional that flowed through the charge step.
                        SingleFlatMap<Any, Any>(
                            charged,
                            TopUpResultMapper(walletService, cardRef, wallet, request, plainValue) as Function<Any, SingleSource<Any>>
                        )
                    }

                    2 -> {
                        Single.error<Any>(
                            RuntimeException(
                                "Requested top-up by Apple Pay but ApplePayRepository not implemented"
                            )
                        )
                    }

                    3 -> presenter.walletService.createPixPayment(cardRef, gateways, request) as Single<Any>

                    // GoPay, Zain Cash and Dana share one chain. The prepared charge is confirmed
                    // through the method's interactor via CallbackDispatcher, then
                    // PaymentChargeMapper runs with a distinct mode: 1, 2 and 4 respectively.
                    4 -> {
                        val walletService = presenter.walletService
                        val key = GatewayKey.BY_GOPAY
                        val amount = FareMapper.toChargeAmount(request.amount)
                        val charge = gateways.prepareCharge(key, amount) as Single<Any>
                        val goPay = walletService.goPayInteractor as GoPayInteractor
                        val confirmed = SingleFlatMap<Any, Any>(
                            charge,
                            CallbackDispatcher(goPay, 24) as Function<Any, SingleSource<Any>>
                        )
                        SingleFlatMap<Any, Any>(
                            confirmed,
                            PaymentChargeMapper(walletService, cardRef, request, 1) as Function<Any, SingleSource<Any>>
                        )
                    }

                    5 -> {
                        val walletService = presenter.walletService
                        val key = GatewayKey.BY_MTN
                        val amount = FareMapper.toChargeAmount(request.amount)
                        val charge = gateways.prepareCharge(key, amount) as Single<Any>
                        val balance = SingleFlatMap<Any, Any>(
                            charge,
                            BalanceSupplierMapper(walletService, 1) as Function<Any, SingleSource<Any>>
                        )
                        SingleFlatMap<Any, Any>(
                            balance,
                            TaskAction(walletService, key, cardRef, request, 3) as Function<Any, SingleSource<Any>>
                        )
                    }

                    6 -> {
                        Single.error<Any>(
                            RuntimeException(
                                "Requested top-up by Apple Pay but ApplePayRepository not implemented"
                            )
                        )
                    }

                    7 -> {
                        val walletService = presenter.walletService
                        val key = GatewayKey.BY_MPESA
                        val amount = FareMapper.toChargeAmount(request.amount)
                        val charge = gateways.prepareCharge(key, amount) as Single<Any>
                        val balance = SingleFlatMap<Any, Any>(
                            charge,
                            BalanceSupplierMapper(walletService, 1) as Function<Any, SingleSource<Any>>
                        )
                        SingleFlatMap<Any, Any>(
                            balance,
                            TaskAction(walletService, key, cardRef, request, 3) as Function<Any, SingleSource<Any>>
                        )
                    }

                    8 -> {
                        val walletService = presenter.walletService
                        val key = GatewayKey.BY_ZAIN_CASH
                        val amount = FareMapper.toChargeAmount(request.amount)
                        val charge = gateways.prepareCharge(key, amount) as Single<Any>
                        val zainCash = walletService.zainCashInteractor as ZainCashInteractor
                        val confirmed = SingleFlatMap<Any, Any>(
                            charge,
                            CallbackDispatcher(zainCash, 25) as Function<Any, SingleSource<Any>>
                        )
                        SingleFlatMap<Any, Any>(
                            confirmed,
                            PaymentChargeMapper(walletService, cardRef, request, 2) as Function<Any, SingleSource<Any>>
                        )
                    }

                    9 -> presenter.walletService.createFawryPayment(cardRef, gateways, request) as Single<Any>

                    10 -> {
                        val walletService = presenter.walletService
                        val key = GatewayKey.BY_DANA_E_WALLET
                        val amount = FareMapper.toChargeAmount(request.amount)
                        val charge = gateways.prepareCharge(key, amount) as Single<Any>
                        val dana = walletService.danaInteractor as DanaInteractor
                        val confirmed = SingleFlatMap<Any, Any>(
                            charge,
                            CallbackDispatcher(dana, 26) as Function<Any, SingleSource<Any>>
                        )
                        SingleFlatMap<Any, Any>(
                            confirmed,
                            PaymentChargeMapper(walletService, cardRef, request, 4) as Function<Any, SingleSource<Any>>
                        )
                    }

                    else -> null
                }
                val statusMapper = TopUpStatusMapper(presenter, method, 0)
                // Every branch's Single is flat-mapped to a Maybe through TopUpStatusMapper, bound
                // to the presenter and the chosen method.
                SingleFlatMapMaybe<Any, Any>(single!!, statusMapper as Function<Any, MaybeSource<Any>>)
            }

            3 -> {
                // The query is appended to o with no separator, so o must already end where the
                // dns-query path can follow. payload is inserted without any encoding.
                val baseUrl = o as String
                val client = target as DnsClient
                val url = baseUrl + "dns-query?dns=" + (payload as String)
                val headers = DnsClient.headers
                client.httpClient.get(url, headers)
            }

            // Maps a wallet answer to an AddedAccount with the mapper for the key in payload.
            // BY_MTN uses mtnMapper, BY_MPESA uses mpesaMapper, and any other key throws.
            4 -> {
                val walletAnswer = o as WalletAnswer
                val key = GatewayKey.BY_MTN
                val holder = target as AccountHolder
                val source = payload as GatewayKey
                val mapper: AccountMapper
                if (source == key) {
                    mapper = holder.mtnMapper
                } else {
                    if (source != GatewayKey.BY_MPESA) {
                        throw RuntimeException("Wrong added account answer")
                    }
                    mapper = holder.mpesaMapper
                }
                mapper.map(walletAnswer) as AddedAccount
            }

            // Only BY_MPESA loads from mpesaAccounts; every other key, including BY_MTN, loads
            // from defaultAccounts.
            5 -> {
                val result = o as WalletResult
                val key = GatewayKey.BY_MPESA
                val registry = target as ComponentRegistry
                if (payload as GatewayKey == key) {
                    registry.mpesaAccounts.loadAccount(result.accountId)
                } else {
                    registry.defaultAccounts.loadAccount(result.accountId)
                }
            }

            9 -> {
                val httpURLConnection = o as HttpURLConnection
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.doInput = true
                httpURLConnection.doOutput = true
                val body = payload as String
                // The fixed length counts encoded bytes, not characters, so it matches what is
                // written below. For example, a body of "é" is one character but two bytes.
                httpURLConnection.setFixedLengthStreamingMode(body.toByteArray().size)
                httpURLConnection.setRequestProperty(
                    "Content-Type",
                    "application/json;charset=utf-8"
                )
                // Streaming mode and request properties must be set before this call, because
                // HttpURLConnection rejects those setters once connected.
                httpURLConnection.connect()
                val outputStream = httpURLConnection.outputStream
                val bufferedOut: OutputStream = BufferedOutputStream(outputStream)
                bufferedOut.write(body.toByteArray())
                // flush pushes the buffered bytes out before responseCode is read, which waits for
                // the server's reply.
                bufferedOut.flush()
                val responseCode = httpURLConnection.responseCode
                // Success means any 2xx status: 204 gives true, while 301 or 400 give false.
                responseCode >= 200 && responseCode < 300
            }

            // Converts the first entry of the result buffer into place details. A failure is
            // reported with the place id from payload and rethrown wrapped. The finally block
            // releases the buffer on both paths.
            10 -> {
                val message = payload as PlaceRef
                val buffer: com.google.android.gms.common.api.e_2 = o as F3.c_2
                val host = target as GoogleApiHost
                try {
                    PlaceMapper.toPlaceDetails(buffer.get(0) as G3.e_2)
                } catch (exception: Exception) {
                    host.logger.reportError(
                        "Error on loading place details on android platform for nearby place " + message.id,
                        exception
                    )
                    val text = "Error on loading place details on android platform for nearby place " + message.id
                    throw Exception(text, exception)
                } finally {
                    buffer.release()
                }
            }

            // Error handler: logs the geocoding failure and returns the fallback lookup's result
            // for the item in payload in place of the error.
            14 -> {
                val error = o as Throwable
                val holder = target as GeocodeHolder
                holder.logger.logError("Error on geocoding.", error)
                holder.fallbackLookup.find(payload as ResultItem)
            }

            // Same pattern as kind 14: the error and the place are logged, and the local source's
            // details for that place are returned instead.
            15 -> {
                val error = o as Throwable
                val holder = target as NearbyHolder
                val message = payload as PlaceRef
                val msg = Strings.concat("Error on obtain nearby place details (", java.lang.String.valueOf(message), ")")
                holder.logger.logError(msg, error)
                holder.localSource().details(message)
            }

            16 -> {
                val point = o as Coordinates
                val holder = target as RouteHolder
                val resultItem = RouteUtils.toResultItem(point)
                // doOnError comes before onErrorComplete so that RouteStep mode 1 sees the error
                // before it is swallowed. After that, both an error and an empty lookup reach
                // ResultStep via doOnComplete, and only a found item reaches RouteStep mode 2.
                val maybe = (payload as Lookup).find(resultItem).doOnError(RouteStep(holder, 1))
                maybe.onErrorComplete(Functions.alwaysTrue<Throwable>()).doOnComplete(ResultStep(holder, 28)).doOnSuccess(RouteStep(holder, 2))
            }

            // When the group has an events subject, the message is logged and pushed there only if
            // shouldForward() is true, and the result is an already-complete Completable. With no
            // subject, the message is logged under the other MessageLog mode and handed to the
            // function in payload, whose Completable is returned.
            19 -> {
                val group = target as MessageGroup
                val func = payload as java.util.function.Function<Any, Any>
                val msgEvent = o as MessageEvent
                val events = group.events
                val level = Level.TRACE
                val source: CompletableSource
                if (events != null) {
                    group.logger.log(level, null, MessageLog(group, msgEvent, 1))
                    if (msgEvent.shouldForward()) {
                        group.events!!.onNext(msgEvent)
                    }
                    source = CompletableEmpty.INSTANCE
                } else {
                    group.logger.log(level, null, MessageLog(group, msgEvent, 2))
                    source = func.apply(msgEvent) as CompletableSource
                }
                source
            }

            20 -> {
                val throwable = o as Throwable
                val repository = target as MessageRepository
                // The supplier is read each time an error arrives, not when this handler was
                // built, so the action gets the value current at that moment.
                val value = (payload as Supplier<*>).get()
                Completable.fromAction(RoutesLoader(repository, value, throwable, 3))
            }

            21 -> {
                val details = o as PaymentMethodDetails
                val walletRepository = target as WalletRepository
                val key = details.encryptionKey
                // Always returns a present Optional. The key comes from the details mapped in kind
                // 2's card branch.
                Optional.of((walletRepository.encryptor as RsaEncryptor).encrypt(payload as String, key))
            }

            // Builds a TopUpOrder from the draft's fields and the amount in payload. The
            // constructor takes the amount second, between the card reference and the gateway key.
            23 -> {
                val draft = target as TopUpDraft
                val cardRef = draft.cardRef
                val gatewayKey = draft.gatewayKey
                val reference = draft.reference
                val label = draft.label
                val amount = payload as ChargeAmount
                TopUpOrder(cardRef, amount, gatewayKey, reference, label)
            }

            // o is the map of available gateways by key. Entries from payload are mapped with
            // EntryMapper(19) and kept only where test (kind 22) accepts them. Null or empty
            // entries skip the filter and give an empty list. Either list is then mapped with
            // CallbackDispatcher over the same map.
            24 -> {
                val gatewaysByKey = o as Map<*, *>
                val holder = target as ApplePayHolder
                val entries = (payload as AvailableMethods).entries
                val single: Single<Any>
                if (entries != null && !entries.isEmpty()) {
                    val observable = Observable.fromIterable(CollectionUtils.mapAll(entries, EntryMapper(19))) as Observable<Any>
                    val predicate = MultiTaskHandler(22, holder, gatewaysByKey)
                    single = ObservableFilter<Any>(observable, predicate).toList() as Single<Any>
                } else {
                    single = Single.just<Any>(Collections.emptyList<Any>())
                }
                SingleMap<Any, Any>(single, CallbackDispatcher(gatewaysByKey, 19) as Function<Any, Any>)
            }

            // A successful fee check finishes the flow in target and completes empty. Otherwise, a
            // required confirmation with a known fee stores that fee on the state in payload and
            // emits CONFIRM_FEE_REQUIRED. Example: confirmation required but fee null gives
            // FAILED, as does no confirmation required.
            25 -> {
                val result = o as FeeCheckResult
                val maybe: Maybe<*>
                if (result.succeeded) {
                    (target as TopUpFlow).finish()
                    maybe = MaybeEmpty.INSTANCE
                } else {
                    val fee = result.fee
                    val status: TopUpStatus
                    if (result.feeConfirmationRequired && fee != null) {
                        (payload as TopUpState).fee = fee
                        status = TopUpStatus.CONFIRM_FEE_REQUIRED
                    } else {
                        status = TopUpStatus.FAILED
                    }
                    maybe = Maybe.just(status)
                }
                maybe
            }

            // Delegates gateway selection for the card in payload to TopUpService.findGateway over
            // the collection in o.
            26 -> {
                val collection = o as Collection<MerchantGateways>
                TopUpService.findGateway(payload as CardRef, collection)
            }

            // Runs the BiConsumer in target on o and the collection in payload only for its
            // effect, then completes empty.
            27 -> {
                val collection = o as Collection<*>
                (target as BiConsumer<Any, Any>).accept(collection, payload as Collection<*>)
                MaybeEmpty.INSTANCE
            }

            // Accepts the method only if it is in target's bankState set. Then it is written into
            // the selection in payload, which is emitted; otherwise the Maybe fails with
            // IllegalArgumentException.
            28 -> {
                val method = o as TopUpMethod
                if (((target as TopUpOptions).bankState as Set<*>).contains(method)) {
                    val selection = payload as TopUpSelection
                    selection.status = method
                    Maybe.just(selection)
                } else {
                    Maybe.error<Any>(IllegalArgumentException("Unknown TopUpMethod."))
                }
            }

            else -> {
                // Handles every unlisted kind. It returns from apply with the first gateway whose
                // merchant equals payload, so with duplicates the earliest wins, and a null
                // payload matches a gateway with a null merchant. With no match it logs and
                // completes empty.
                val list = o as Collection<MerchantGateways>
                val options = target as TopUpOptions
                for (element in list) {
                    val merchantId = element.merchant
                    if (payload as CardRef? == merchantId) {
                        return Maybe.just(element)
                    }
                }
                (options.cashState as TagLogger).log("Can't find merchant by Id.")
                MaybeEmpty.INSTANCE
            }
        }
    }

    /**
     * Fills a coupon row from Content. The title is the discount formatted with both formatters.
     * Each optional field (minimum amount, count, period) yields a null label when missing, but
     * only the subtitle is also hidden; the amount and code views just receive a null label.
     */
    override fun bind(item: Any, view: BindableView) {
        val content = item as Content
        val couponView = view as CouponViewHolder
        val holder = target as CouponLabelsHolder
        val title = couponView.title
        val settings = holder.settings
        val titleText = CouponTitles.formatAmount(
            settings.moneyFormatter(),
            settings.numberFormatter(),
            content.discountValue,
            content.discountType
        )
        title.setLabel(titleText)
        val subtitle = couponView.subtitle
        val labels = payload as CouponLabels
        val minimumAmount = content.minimumAmount
        // The minimum amount passes through the money formatter before entering the label, unlike
        // count and period, which use toString().
        val subtitleText = if (minimumAmount != null) {
            labels.minimumAmountLabel(settings.moneyFormatter().format(minimumAmount))
        } else {
            null
        }
        subtitle.setLabel(subtitleText)
        subtitle.setVisible(minimumAmount != null)
        val amount = couponView.amount
        val count = content.count
        val countText = if (count != null) labels.countLabel(count.toString()) else null
        amount.setLabel(countText)
        val expiry = couponView.expiry
        expiry.setLabel(content.caption)
        val code = couponView.code
        val period = content.period
        val periodText = if (period != null) labels.periodLabel(period.toString()) else null
        // The code view receives the period label, not a coupon code.
        code.setLabel(periodText)
        val updater = couponView.couponDisplayUpdater
        // Visibility and enabled state come straight from the content, independently, so a visible
        // but disabled action is possible.
        updater.setVisible(content.actionVisible)
        updater.setEnabled(content.actionEnabled)
    }

    /**
     * Component factory: takes the Context from the container, lets the extractor in payload
     * derive a version string from it, and passes that with the string in target to a6.a_2.
     */
    override fun create(container: ComponentContainer): Any {
        val context = container.get(Context::class.java) as Context
        val version = (payload as LibraryVersionComponent.VersionExtractor<Context>).extract(context)
        return a6.a_2(target as String, version)
    }

    /**
     * The task and its result are ignored; the Intent in payload is handed to target on every
     * completion, success or failure.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as com.google.firebase.messaging.g_2).a(payload as Intent)
    }

    /**
     * Filter built by kind 24 with its holder and gateway map. Example: BY_CARD in bankState
     * passes whatever the map holds. BY_STRIPE_APPLE_PAY in bankState passes only if the map has
     * the BY_STRIPE_APPLE_PAY key, and native Apple Pay likewise needs its own key. A method
     * missing from bankState always fails.
     */
    override fun test(o: Any): Boolean {
        val method = o as TopUpMethod
        if (((target as ApplePayHolder).bankState as Set<*>).contains(method)) {
            val stripeApplePay = TopUpMethod.BY_STRIPE_APPLE_PAY
            val gatewaysByKey = payload as Map<*, *>
            if ((method != stripeApplePay || gatewaysByKey.containsKey(GatewayKey.BY_STRIPE_APPLE_PAY))
                && (method != TopUpMethod.BY_NATIVE_APPLE_PAY || gatewaysByKey.containsKey(GatewayKey.BY_NATIVE_APPLE_PAY))
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Task continuation chosen by kind. Kind 11 records the fetch outcome, 12 delegates to target
     * with a zero argument and the string map in payload, 13 handles a connection result, and any
     * other kind removes payload's key from target's map.
     */
    override fun then(task: Task<Any?>): Any? {
        when (this.kind) {
            11 -> {
                // The task is returned unchanged, so the chain continues with the fetch's own
                // result or failure.
                recordFetchStatus(task)
                return task
            }

            12 -> {
                val params = payload as HashMap<String, String>
                return (target as c6.h_2).b(task, 0L, params)
            }

            13 -> return handleRealtimeConnection(task)

            else -> {
                val deduplicator = target as com.google.firebase.messaging.h_2
                val key = payload as String
                // Removal and return happen while holding target's monitor, so other code
                // synchronizing on the same object never sees the map mid-change.
                synchronized(deduplicator) {
                    (deduplicator.b as SimpleArrayMap<*, *>).remove(key)
                    return task
                }
            }
        }
    }

    /**
     * Links a coroutine Job to a future completer: the completion handler registered on the job
     * receives both the completer and the job. The returned payload serves as the future's debug
     * label, since the adapter uses attachCompleter's result in its toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val job: Job = target as Job
        job.invokeOnCompletion(EditTextAction(5, completer, job)::invoke)
        return payload
    }
}
