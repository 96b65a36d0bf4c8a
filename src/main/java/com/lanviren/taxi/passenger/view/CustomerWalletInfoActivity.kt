package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import actions.OnboardingAction
import actions.OnboardingActionType
import app.booking.ui.ServiceCategory
import onboarding.OnboardingBinding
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
 * shown on this activity's views; back closes the page. The same page shows the presenter's mode 1,
 * the wallet's onboarding, which the main menu's wallet opens first.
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
        // The wallet's onboarding (mode 1) shows over the map of its scope.
        app.mapClientProvider = java.util.function.Supplier { maps.MapClient() }
        presenter.bind(ScreenComponent(app))
        if (presenter.screen is OnboardingBinding) return showOnboarding()
        val binding = presenter.screen as ScreenBinding
        binding.attach(this)
        events = binding.events().subscribe { event -> presenter.actionBus.actions.onNext(event as Action) }
    }

    /**
     * The wallet's onboarding (the main menu's wallet opens it first, app.factory.ScreenSupplier 11
     * and WalletErrorStep 27): its binding has no views, so this page shows the categories the
     * presenter gives it, and back is the onboarding's EXIT.
     */
    private fun showOnboarding() {
        findViewById<TextView>(R.id.bind_summary_title).setText(R.string.wallet_onboarding_title)
        findViewById<View>(R.id.bind_summary_backButton).setOnClickListener {
            presenter.actionBus.actions.onNext(OnboardingAction(OnboardingActionType.EXIT, null))
        }
    }

    override fun onStart() {
        super.onStart()
        if (::presenter.isInitialized) presenter.onStart()
        // The categories the onboarding presenter set on its start.
        (presenter.takeIf { ::presenter.isInitialized }?.screen as? OnboardingBinding)?.let { onboarding ->
            findViewById<TextView>(R.id.bind_summary_text).text = onboarding.categories.joinToString("\n") { category ->
                getString(when (category as ServiceCategory) {
                    ServiceCategory.BONUSES -> R.string.wallet_onboarding_bonuses
                    ServiceCategory.SAFETY -> R.string.wallet_onboarding_safety
                    ServiceCategory.AUTO_TOP_UP -> R.string.wallet_onboarding_auto_top_up
                })
            }
        }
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
