package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.bootstrap.PreferenceStore
import app.dagger.ModuleFactory
import app.passenger.ui.NotEnoughFundsSupplier
import app.payment.RoutePresenter
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import widgets.ButtonViewHolder
import widgets.ItemViewHolder
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import core.ViewProvider
import dependencies.AppDependencies
import di.ScreenComponent
import navigation.Router
import prefs.Settings
import session.SessionComponent

/**
 * Tells the passenger the wallet balance is too low for the order: top up or cancel. Its parts
 * are built by NotEnoughFundsSupplier on first use, after onCreate has set the layout.
 *
 * Its presenter is the [RoutePresenter] that the order summary's wallet check launched (route 17,
 * suppliers.WalletSupplier 4), waiting under this screen's request code (opened with none, it
 * closes); it builds its screen ([ScreenBinding] 4: back, title, description, top up and change the
 * payment method) from this activity's scope and opens the wallet through the scope's router. The
 * screen is shown on this activity's views ([BindingScreenView]).
 */
class CustomerNotEnoughFoundsActivity : BaseActivity(), funds.NotEnoughFundsView {
    @JvmField val cancelButton = lazy(NotEnoughFundsSupplier(this, 0)) as Lazy<ButtonViewHolder>
    @JvmField val firstItem = lazy(NotEnoughFundsSupplier(this, 1)) as Lazy<ItemViewHolder>
    @JvmField val secondItem = lazy(NotEnoughFundsSupplier(this, 2)) as Lazy<ItemViewHolder>
    @JvmField val topUpButton = lazy(NotEnoughFundsSupplier(this, 3)) as Lazy<ButtonViewHolder>

    /** The presenter of this screen. */
    lateinit var presenter: RoutePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.activity_customer_not_enough_founds)
        presenter = takeChildScreen() as? RoutePresenter ?: return finish()
        // The presenter reads the shared services of its scope's parent, the session's settings
        // and the scope's router.
        val app = ScreenComponent(null)
        app.viewProvider = ViewProvider { AppDependencies(null, null, null, null, this) }
        val scope = ScreenComponent(app)
        scope.sessionComponent = SessionComponent(Settings(PreferenceStore(ModuleFactory.preferences(this))))
        scope.routerSource = q_2(Router(this), null, null, null)
        presenter.inject(scope)
        val viewContext = ViewContext(this)
        presenter.hostView = BindingScreenView(viewContext, presenter.binding as ScreenBinding)
        host(presenter, viewContext)
    }

    override fun onDestroy() {
        // The order summary's launch of the page ends when it closes.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
