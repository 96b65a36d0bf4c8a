package com.lanviren.taxi.android.presentation

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.topupmethod.TopUpMethodView
import carousel.CarouselAdapter
import ui.holders.ViewHolderConfig
import widgets.ButtonViewHolder
import androidx.core.content.ContextCompat
import app.di.AppModules
import app.screen.ViewContext
import app.services.AppServices
import com.lanviren.taxi.passenger.R
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import io.reactivex.rxjava3.schedulers.Schedulers
import main.MainActivity
import navigation.ScreenArgs
import payment.TopUpMethod
import wallet.TopUpMethodsPresenter

/**
 * The list of the ways to top up the wallet. Its presenter is [TopUpMethodsPresenter], the one its
 * opener made, else made with the methods that the intent names ([EXTRA_METHODS]); the method the
 * user picks is the result ([EXTRA_SELECTED_METHOD], and the presenter for the opener's step), and
 * leaving without a pick cancels.
 */
class SelectTopUpMethodActivity : MainActivity(), TopUpMethodView {
    /** Goes on with the method picked. */
    @JvmField
    val continueButton: Lazy<ButtonViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.topUpMethods_continue) }

    /** The methods laid out in a line. */
    @JvmField
    val methodsCarousel: Lazy<CarouselAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        CarouselAdapter(this, R.id.topUpMethods_carousel, ViewHolderConfig(R.layout.carousel_item, 0) { row -> object : RecyclerView.ViewHolder(row) {} })
    }


    /** The presenter of this screen. */
    lateinit var presenter: TopUpMethodsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_top_up_method)
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        component = ScreenComponent(null, UiContext(AppDependencies(null, null, null, scheduler, this)))
        val viewContext = ViewContext(this)
        // The presenter that the wallet made for this page (WalletMapper 0), else one for the intent's methods.
        presenter = takeChildScreen() as? TopUpMethodsPresenter ?: run {
            val methods = intent.getStringArrayExtra(EXTRA_METHODS).orEmpty().map { TopUpMethod.valueOf(it) }
            TopUpMethodsPresenter(ScreenArgs(AppServices(AppModules { viewContext }), this), methods)
        }
        presenter.attachView(viewContext) {
            presenter.selectedMethod?.let {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_SELECTED_METHOD, it.name))
                // The opener's step reads the pick from the presenter.
                app.factory.ScreenOpener.deliver(intent.getIntExtra(EXTRA_REQUEST_CODE, 0), presenter)
            }
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        /** The intent extra with the names of the payment.TopUpMethod values to offer, in order. */
        const val EXTRA_METHODS = "app.top_up.methods"

        /** The result extra with the name of the payment.TopUpMethod the user picked. */
        const val EXTRA_SELECTED_METHOD = "app.top_up.selected_method"
    }
}
