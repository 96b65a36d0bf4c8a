/*
 * A second id-keyed Supplier, covering lifecycle, storage, scheduling and event dependencies. Ids
 * 0 to 8 have fixed branches and every other id builds a ThreadRunner, so an unexpected id still
 * returns an object instead of failing. Like ComponentFactory, it resolves everything through the
 * shared ComponentRegistry and its context holder.
 */
package app.recaptcha2

import android.content.Context
import android.os.Looper
import app.adapter.CallbackAdapter as SimpleSingleAdapter
import configstore.ConfigStore
import app.events.EventSource
import app.dispatch8.PaymentMethodStore
import app.data.AppLifecycle
import app.platform.ForegroundObserver
import app.platform.MainThreadHandler
import app.device.ObserverFactory
import app.process.ProcessMonitor
import app.schedulers.SchedulerHolder
import app.storage.SharedStorage
import app.scheduler.HandlerScheduler
import app.inject.Provider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.function.Supplier

class ModuleFactory(
    val container: ComponentRegistry,
    val id: Int
) : Supplier<Any?> {
    override fun get(): Any? {
        return when (id) {
            // Unwraps the AppLifecycle provider in contextHolder.d, the same one ComponentFactory
            // ids 5 and 7 read.
            0 -> (container.contextHolder.d as Provider<*>).get() as AppLifecycle
            1 -> SharedStorage(container.contextHolder.a as Context)
            2 -> {
                val observer = ForegroundObserver()
                // The activity stream is assigned after construction rather than passed in,
                // matching the stream ComponentFactory id 19 gives ActivityObserver.
                observer.activityObservable = container.contextHolder.b as Observable<*>
                observer
            }
            3 -> ProcessMonitor()
            4 -> Single.create(SimpleSingleAdapter(16))
            5 -> ObserverFactory(SchedulerHolder.handlerScheduler, Schedulers.io())
            6 -> HandlerScheduler(SchedulerHolder.retryPolicy)
            7 -> MainThreadHandler(Looper.getMainLooper())
            // ConfigStore comes through contextHolder.c here, while the else branch reads
            // container.configStore.
            8 -> EventSource((container.contextHolder.c as Provider<*>).get() as ConfigStore)
            else -> {
                val context = container.contextHolder.a as Context
                ThreadRunner(
                    PaymentMethodStore(context, 9),
                    container.configStore.get() as ConfigStore
                )
            }
        }
    }
}
