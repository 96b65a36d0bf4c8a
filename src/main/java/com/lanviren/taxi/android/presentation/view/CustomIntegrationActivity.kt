package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import app.base.BaseActivity
import app.views.TextElement
import com.lanviren.taxi.passenger.R
import links.LinkRequest

/**
 * A partner's integration page, shown in a web view: route 27 opens it for the link request that
 * waits under its request code (app.functions.ItemNameProvider 20, a delivery link), and the page
 * shows that link, its address on the section line and its page in the web view. Its views are
 * looked up on first use, after onCreate has set the layout.
 */
class CustomIntegrationActivity : BaseActivity() {
    @JvmField
    val contentElement: Lazy<FrameLayout> = lazy(LazyThreadSafetyMode.NONE) { findViewById<FrameLayout>(R.id.custom_integration_content) }

    @JvmField
    val webView: Lazy<WebView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<WebView>(R.id.custom_integration_webView) }

    @JvmField
    val viewSection: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.custom_integration_section) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_integration)
        // Opened with no link waiting under its request code, it closes.
        val link = takeChildScreen() as? LinkRequest ?: return finish()
        viewSection.value.text = link.url
        webView.value.loadUrl(link.url)
    }

    override fun onDestroy() {
        // The page has closed: the launch that opened it ends.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
