package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.cards.RecaptchaPlatform
import app.components.ServiceComponent
import app.events.TripEvents
import app.factory.CardRepository
import app.payment.PaymentPresenter
import app.screen.ViewContext
import app.services.EventSource
import app.tokens.TokenRepository
import app.ui.binding.BindingScreenView
import app.ui.binding.PaymentInfoBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.TripTotalHost
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import crypto.RsaEncryptor
import dependencies.AppDependencies
import di.ScreenComponent
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Paying after the trip: the trip card, a title and subtitle, the list of cost details and the
 * payment status. Its views are looked up on first use, after onCreate has set the layout.
 *
 * Its presenter is the [PaymentPresenter] that the screen that opened this one made for the trip
 * (waiting under the request code it was opened with); it is injected from this screen's scope and
 * its view is the payment screen's binding ([ScreenBinding] 0) on this activity's views. The
 * trip's rating (route 7) and details (route 6) open from here.
 */
class PassengerTripTotalActivity : BaseActivity(), TripTotalHost {
    @JvmField
    val tripView: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.trip_total_trip) }

    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.trip_total_title) }

    @JvmField
    val subtitleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.trip_total_subtitle) }

    @JvmField
    val detailsList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.trip_total_details) }

    @JvmField
    val statusView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.trip_total_status) }

    /** The presenter of this screen. */
    lateinit var presenter: PaymentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_total)
        // Opened with no trip to pay (no presenter waits under its request code), it closes.
        presenter = takeScreen() as? PaymentPresenter ?: return finish()
        // The screens that this one opens (rating, details, cards) open from here.
        val repository = CardRepository(this)
        val app = ScreenComponent(null)
        app.viewContext = repository.viewContext()
        val scope = ScreenComponent(app)
        scope.services = ServiceComponent(RecaptchaPlatform(EventSource(TripEvents())), TokenRepository(RsaEncryptor()))
        scope.paymentModule = q_2(repository, null, null, null)
        presenter.inject(scope)
        // The screen's title: the one that the presenter gives its payment model.
        titleView.value.text = ((presenter.binding as app.payview.PaymentBinder).model as app.payview.PaymentModel).title.text
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        val viewContext = ViewContext(this)
        val screen = ScreenBinding(AppDependencies(null, null, null, scheduler, applicationContext), 0)
        // The header, subtitle and note are given no text on this screen; the payment's status shows once the presenter sends one.
        (screen.model() as PaymentInfoBinding).run { listOf(headerText, subtitleText, noteText, paymentStatusText).forEach { it.setVisible(false) } }
        presenter.hostView = BindingScreenView(viewContext, screen)
        presenter.attachView(viewContext) { finish() }
    }

    override fun onStart() {
        super.onStart()
        if (::presenter.isInitialized) presenter.onStart()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.destroy()
        super.onDestroy()
    }
}
