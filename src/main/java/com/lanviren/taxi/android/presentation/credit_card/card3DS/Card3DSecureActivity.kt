package com.lanviren.taxi.android.presentation.credit_card.card3DS

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import app.base.BaseActivity
import app.handlers.ThreeDsPresenter
import app.payment.threeds.ThreeDsPageView
import app.payment.threeds.ThreeDsWebBridge

/**
 * The 3-D Secure screen, where the bank's check page of a card payment is shown; its page script
 * talks to it through ThreeDsWebBridge.
 * Its presenter is the [ThreeDsPresenter] that the paying screen made for the page (route 21,
 * waiting under the request code this screen was opened with; without one there is no page and
 * the screen closes); its view ([ThreeDsPageView]) shows the page in this activity's web view,
 * and going back asks the presenter to leave the check.
 */
class Card3DSecureActivity : BaseActivity(), ThreeDsPageView.Card3DSecurePage {

    /** The web view of the bank's page. */
    lateinit var webView: WebView

    /** The presenter of this screen. */
    lateinit var presenter: ThreeDsPresenter

    override fun page(): WebView = webView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val waiting = takeChildScreen() as? ThreeDsPresenter
        if (waiting == null) {
            finish()
            return
        }
        presenter = waiting
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // The page's script tells this screen when the check is done.
        webView.addJavascriptInterface(ThreeDsWebBridge(this), JS_BRIDGE)
        setContentView(webView)
        val view = host(presenter) as ThreeDsPageView
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = view.back()
        })
    }

    companion object {
        /** The name the page's script reaches [ThreeDsWebBridge] by. */
        const val JS_BRIDGE = "Android"
    }
}
