package com.lanviren.taxi.passenger.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.payment.NavigationPresenter
import app.ui.binding.ScreenBinding
import com.lanviren.taxi.passenger.R
import core.Action
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The wallet's information page (the wallet's about button: app.payment.PaymentPresenter2 launches
 * [NavigationPresenter] mode 0 with app.factory.ScreenSupplier 12, and app.factory.WalletErrorStep
 * 28 opens this page under its request code). The presenter binds the info screen
 * (app.ui.binding.ScreenBinding 2: back, title, text) from this activity's scope, and the binding is
 * shown on this activity's views; back closes the page.
 */
class CustomerWalletInfoActivity : BaseActivity() {

    /** The presenter of this screen. */
    lateinit var presenter: NavigationPresenter

    private var events: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_wallet_info)
        // Opened with no page waiting under its request code, it closes.
        presenter = takeChildScreen() as? NavigationPresenter ?: return finish()
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        val app = ScreenComponent(null, UiContext(AppDependencies(null, null, null, scheduler, applicationContext)))
        presenter.bind(ScreenComponent(app))
        val binding = presenter.screen as ScreenBinding
        binding.attach(this)
        events = binding.events().subscribe { event -> presenter.actionBus.actions.onNext(event as Action) }
    }

    override fun onStart() {
        super.onStart()
        if (::presenter.isInitialized) presenter.onStart()
    }

    override fun onStop() {
        if (::presenter.isInitialized) presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        events?.dispose()
        if (::presenter.isInitialized) (presenter.screen as? ScreenBinding)?.detach()
        // The wallet's launch of the page ends with it once it closes.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
