package com.lanviren.taxi.passenger.view

import app.coroutine.UiCallback
import helper.ActivityHelper
import app.decor.BottomDividerDecoration
import app.passenger.ui.RecyclerTapListener
import app.passenger.ui.SnapScrollListener
import app.passenger.ui.ActivityViewFactory
import app.passenger.ui.OrderSummaryHolder
import screens.SummaryInitializer
import screens.Step
import summary.OrderSummaryHandler
import sizing.SizeAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.passenger.ui2.ScreenModel
import map.MapCallback
import app.base.BaseActivity
import graphics.ColorResources
import icons.IconStyle
import com.lanviren.taxi.passenger.R
import app.base.BaseMapFragment
import widgets.ButtonViewHolder
import app.adapter.ScreenBinding
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.CardRepository
import app.factory.ComponentHolder
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.order2.OrderStream
import app.order3.OrderNavigator
import app.order3.OrderPresenter
import app.parent.LocalizationFactory
import handlers.ChildLauncher
import modules.PaymentModule
import stops.StopList

/**
 * The order summary (service class, payment, route). Its presenter is the [OrderPresenter] that
 * its opener launched under the request code this screen was opened with, else one it makes on a
 * new order (the presenter's constructor); it is injected from a screen graph of the app graph and
 * its screen is [ScreenBinding] 2 (the booking panel) on this activity's views.
 */
class PassengerOrderSummaryActivity : BaseActivity(), ScreenModel {
    private val rootView by lazy(ActivityViewFactory(this, 20))
    private val amountView by lazy(ActivityViewFactory(this, 21))
    private val cardView by lazy(ActivityViewFactory(this, 3))
    val progressView = lazy(ActivityViewFactory(this, 9)) as Lazy<View>
    private val tipView by lazy(ActivityViewFactory(this, 8))
    private val extraView by lazy(ActivityViewFactory(this, 15))
    val containerView = lazy(ActivityViewFactory(this, 13)) as Lazy<View>
    private val summaryView by lazy(ActivityViewFactory(this, 12))
    val statusBarView = lazy(ActivityViewFactory(this, 2)) as Lazy<View>
    private val sideView by lazy(ActivityViewFactory(this, 1))
    private val priceView by lazy(ActivityViewFactory(this, 0))
    private val timeView by lazy(ActivityViewFactory(this, 11))
    private val emptyView by lazy(SummaryInitializer.INSTANCE)
    val buttonView = lazy(ActivityViewFactory(this, 18)) as Lazy<View>
    private val backButton by lazy(ActivityViewFactory(this, 17))
    private val metaView by lazy(ActivityViewFactory(this, 19))
    private val routeView by lazy(ActivityViewFactory(this, 6))
    private val closeButton by lazy(ActivityViewFactory(this, 4))
    private val listView by lazy(ActivityViewFactory(this, 7))
    private val statusView by lazy(ActivityViewFactory(this, 5))
    private val titleView by lazy(ActivityViewFactory(this, 14))
    private val footerView by lazy(ActivityViewFactory(this, 22))
    /**
     * This is built eagerly with the activity, unlike the lazily created views around it.
     */
    private val viewModelHolder = OrderSummaryHandler(this)
    private val mapView by lazy(ActivityViewFactory(this, 16))
    /** The route actions the screen offers; the destination row switches SET_DESTINATION. */
    @JvmField val routeActions = app.passenger.ui.RouteActions()
    @JvmField val summaryItem = lazy { OrderSummaryHolder(this, findViewById(R.id.order_summary_row)) }
    /** The booking panel's high-demand button. */
    @JvmField val iconButton = lazy { ButtonViewHolder(this, R.id.order_summary_highDemandButton) }

    override fun requestMap(callback: MapCallback) {
        (mapView as BaseMapFragment).addMapCallback(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already be finishing this activity, and in that case no layout is
        // set.
        if (isFinishing) return
        ActivityHelper.setLayoutSimple(this, 2131558621)
        ActivityHelper.setBackHandler(this, UiCallback(this, 9))
        findViewById<AppCompatImageView>(2131362494)
            .setImageDrawable(ColorResources.createIcon(IconStyle.A, this, R.dimen.sheet_min_height))
        val closeIcon = findViewById<AppCompatImageView>(2131362498)
        val iconStyle = IconStyle.B
        // The close icon and the icon below share style B, while the icon above uses style A; all
        // three are sized from sheet_min_height.
        closeIcon.setImageDrawable(ColorResources.createIcon(iconStyle, this, R.dimen.sheet_min_height))
        val stopIcon = findViewById<AppCompatImageView>(2131362483)
        stopIcon.setImageDrawable(ColorResources.createIcon(iconStyle, this, R.dimen.sheet_min_height))
        // The stops' mark shows while the stops field does (it is shown only with stops).
        val stopsField = findViewById<View>(R.id.order_summary_stopsField)
        stopsField.viewTreeObserver.addOnGlobalLayoutListener { stopIcon.visibility = stopsField.visibility }
        (mapView as BaseMapFragment).bindImageView(findViewById<ImageView>(2131362486))
        val listView = findViewById<RecyclerView>(2131362496)
        val resources: Resources = resources
        // This adds an item decoration that draws a divider below list rows.
        listView.addItemDecoration(BottomDividerDecoration(resources))
        listView.addOnScrollListener(SnapScrollListener(1))
        // The tap listener is added straight to the list's touch listener collection, so it sees
        // touch events before the rows do.
        listView.addOnItemTouchListener(RecyclerTapListener(listView))
        val minHeight = resources.getDimensionPixelOffset(R.dimen.sheet_min_height)
        val maxRadius = resources.getDimensionPixelSize(R.dimen.sheet_radius)
        // Unlike the main screen, the first size argument here is the minimum sheet height rather
        // than the radius.
        SizeAnimator.attach(
            mapView as BaseMapFragment,
            minHeight,
            Step(this, maxRadius, 0),
            Step(this, minHeight, 1)
        )
        val launched = takeChildScreen()
        // Once the order has passed its checks it goes on: this screen gives back its answer and
        // closes.
        presenter = launched as? OrderPresenter ?: OrderPresenter(
            OrderNavigator { setResult(RESULT_OK); finish() },
            ComponentHolder(this).screenContext(),
            OrderStream(StopList(), null),
            null
        )
        // The screen's graph is a child of the app graph; its module is the payment module whose
        // main binding is the repository that opens this screen's child screens.
        presenter.inject(screenGraph(PaymentModule(CardRepository(this))))
        presenter.hostView = presenter.binding as ScreenBinding
        host(presenter)
        // The service class list draws the classes (with their fares) that the booking panel sets on it.
        val classes = findViewById<RecyclerView>(R.id.order_summary_serviceClassList)
        classes.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        classes.adapter = bookingitems.ServiceClassRows(
            ((presenter.binding as ScreenBinding).views as bookingitems.ScreenComponents).serviceClassList
        )
        // The booking panel's dialogs show as alert dialogs; a button's answer goes to the presenter.
        val navigator = ((presenter.binding as ScreenBinding).views as bookingitems.ScreenComponents).navigator
        dialogs = navigator.dialogs.subscribe { shown ->
            shownDialog?.dismiss()
            shownDialog = shown.orElse(null)?.let { app.widget.DialogHostView.builder(this, it, navigator::press).show() }
        }
    }

    /** The booking panel's dialog that is shown, if any. */
    var shownDialog: android.app.AlertDialog? = null
    private var dialogs: io.reactivex.rxjava3.disposables.Disposable? = null

    /** The presenter of this screen. */
    lateinit var presenter: OrderPresenter

    override fun onDestroy() {
        dialogs?.dispose()
        shownDialog?.dismiss()
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
