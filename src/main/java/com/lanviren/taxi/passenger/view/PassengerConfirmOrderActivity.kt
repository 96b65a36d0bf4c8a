package com.lanviren.taxi.passenger.view

import app.passenger.ui.ConfirmOrderActions
import app.passenger.ui.ConfirmOrderPaddingListener
import app.passenger.ui.ConfirmOrderSupplier
import app.presentation.topup.ViewVisibilityListener
import app.bootstrap2.ScreenSetup
import com.lanviren.taxi.design.customviews.AnimatedPinView
import com.lanviren.taxi.passenger.R
import app.mapinsets.MapInsets
import app.confirmorder.ConfirmOrderView
import map.MapCallback
import app.util.LazyFactory
import app.base.BaseActivity
import app.base.BaseMapFragment
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.confirmorder.ConfirmOrderScreenView
import app.core.ScreenContext
import app.device.DeviceInfo
import app.env.ScreenEnvironment
import app.factory.CardRepository
import app.factory.ComponentHolder
import app.handlers.ControllerHost
import app.order.OrderConfig
import app.order2.OrderStream
import app.order3.OrderRouter
import app.order3.RideOrderPresenter
import app.screen.ViewContext
import handlers.ChildLauncher
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import model.Waypoint
import model.WaypointType
import modules.PaymentModule
import stops.StopList
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

/**
 * Screen for confirming an order. Each lazy component resolves one view part by its supplier index
 * on first access. The map fragment is index 11, which the code casts to BaseMapFragment.
 * Its presenter is the [RideOrderPresenter] that its opener launched under the request code this
 * screen was opened with, else one made on a new order whose pickup is the passenger's location;
 * it is injected from a screen graph of the app graph and shown by [ConfirmOrderScreenView].
 */
class PassengerConfirmOrderActivity : BaseActivity(), ConfirmOrderView {
    val lazyComponent14 = LazyFactory.create(ConfirmOrderSupplier(14, this))
    val lazyComponent5  = LazyFactory.create(ConfirmOrderSupplier(5, this))
    val lazyComponent0  = LazyFactory.create(ConfirmOrderSupplier(0, this))
    val lazyComponent1  = LazyFactory.create(ConfirmOrderSupplier(1, this))
    val lazyComponent9  = LazyFactory.create(ConfirmOrderSupplier(9, this))
    val lazyComponent13 = LazyFactory.create(ConfirmOrderSupplier(13, this))
    val lazyComponent12 = LazyFactory.create(ConfirmOrderSupplier(12, this))
    val lazyComponent8  = LazyFactory.create(ConfirmOrderSupplier(8, this))
    val lazyComponent6  = LazyFactory.create(ConfirmOrderSupplier(6, this))
    val lazyComponent7  = LazyFactory.create(ConfirmOrderSupplier(7, this))
    val lazyComponent15 = LazyFactory.create(ConfirmOrderSupplier(15, this))
    val lazyComponent4  = LazyFactory.create(ConfirmOrderSupplier(4, this))
    val lazyComponent3  = LazyFactory.create(ConfirmOrderSupplier(3, this))
    val lazyComponent2  = LazyFactory.create(ConfirmOrderSupplier(2, this))
    val presenter       = LazyFactory.create(ConfirmOrderSupplier(11, this))

    /**
     * Forwards map callbacks to the map fragment. Calling this forces the lazy fragment to be
     * created.
     */
    override fun addCallback(callback: MapCallback) {
        (presenter.value as BaseMapFragment).addMapCallback(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first, because the findViewById lookups below return views
        // from it.
        ScreenSetup.inflateLayout(this, R.layout.activity_confirm_order)

        ScreenSetup.configure(this, ConfirmOrderActions(0, this))
        (presenter.value as BaseMapFragment).setTargetView(findViewById<ImageView>(R.id.ivTarget))
        val pinContentView = findViewById<View>(R.id.vPinContent)
        // The pin's content view is shown or hidden as the pin animates.
        findViewById<AnimatedPinView>(R.id.apvPin).setOnContentVisibilityListener(ViewVisibilityListener(pinContentView, 2))
        // The same half-padding value goes to both the inset setup and the padding listener, so
        // both use one spacing.
        val dimensionPixel = resources.getDimensionPixelOffset(R.dimen.padding_half)
        MapInsets.setup(presenter.value as BaseMapFragment, dimensionPixel, ConfirmOrderActions(1, this), ConfirmOrderPaddingListener(dimensionPixel, this))

        orderPresenter = takeChildScreen() as? RideOrderPresenter ?: RideOrderPresenter(
            OrderRouter(ControllerHost("confirmOrder"), null),
            orderContext(ComponentHolder(this).screenContext(), this),
            // No vehicle class picked yet.
            OrderStream(StopList().also { it.push(it.createStop(Waypoint(WaypointType.LOCATION))) }, null)
                .also { it.vehicle.post(Optional.empty()) }
        )
        // The screen's graph is a child of the app graph; its module is the payment module whose
        // main binding is the repository that opens this screen's child screens.
        val graph = screenGraph(PaymentModule(CardRepository(this)))
        orderPresenter.inject(graph)
        // The ride's headline and the line under it, as the presenter's view binding holds them.
        (orderPresenter.viewBinder.binding as app.orderview.OrderViewBinding).let {
            ((lazyComponent1.value as ItemViewHolder).view as android.widget.TextView).text = it.titleView.text
            ((lazyComponent2.value as ItemViewHolder).view as android.widget.TextView).text = it.subtitleView.text
        }
        // While the screen is shown, the device's location monitor feeds the presenter's session
        // store: each fix is the user's location, the pickup's point while it is "my location".
        feedLocation((graph.parent as app.dagger.AppComponent).getSessionStoreKeys().repository)
        val viewContext = ViewContext(this)
        orderPresenter.hostView = ConfirmOrderScreenView(
            viewContext, findViewById(R.id.confirmOrder_panel),
            lazyComponent0.value as ButtonViewHolder, lazyComponent3.value as ButtonViewHolder,
            lazyComponent4.value as ItemViewHolder, lazyComponent5.value as ItemViewHolder, lazyComponent6.value as ItemViewHolder,
            lazyComponent8.value as ButtonViewHolder, lazyComponent9.value as ButtonViewHolder
        )
        orderPresenter.attachView(viewContext) { finish() }
    }

    /** The presenter of this screen (the ride order). */
    lateinit var orderPresenter: RideOrderPresenter

    override fun onStart() {
        super.onStart()
        if (::orderPresenter.isInitialized) orderPresenter.onStart()
    }

    override fun onStop() {
        if (::orderPresenter.isInitialized) orderPresenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        if (::orderPresenter.isInitialized) orderPresenter.destroy()
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    companion object {
        /**
         * The context a ride order presenter is made with: the screen's settings (the price is
         * shown when the session's settings show the passenger tariff costs, `order.Config.costVisible`;
         * confirming on) and the app and device it runs on.
         */
        @JvmStatic
        fun orderContext(context: ScreenContext, activity: android.content.Context): ScreenContext {
            val settings = (activity.applicationContext as? com.lanviren.taxi.android.application.PassengerApplication)?.backendSession?.config as? order.Config
            context.environment = ScreenEnvironment(OrderConfig().also { it.showCost = settings?.costVisible }, Observable.never<Any>())
            val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            context.deviceInfo = DeviceInfo(activity.applicationInfo.loadLabel(activity.packageManager).toString(), packageInfo.versionName)
            return context
        }
    }
}
