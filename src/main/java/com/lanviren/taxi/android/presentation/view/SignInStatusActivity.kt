package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.base.BaseActivity
import app.signin.SignInStatusView
import app.state.Coordinator
import app.state.StatusState
import app.status.StatusIndicator
import app.views.ActionElement
import app.views.TextElement
import com.lanviren.taxi.passenger.R

/**
 * The sign-in status: titles, a message and a hint, the status indicator and image, and the
 * primary and secondary actions. Its views are looked up on first use, after onCreate has set
 * the layout. It shows the page that a sign-in step launched for it (the first sign-in's
 * app.flow.SignInFlowState), which closes it.
 */
class SignInStatusActivity : BaseActivity(), SignInStatusView {
    @JvmField
    val titleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.sign_in_status_title) }

    @JvmField
    val subtitleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.sign_in_status_subtitle) }

    @JvmField
    val messageText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.sign_in_status_message) }

    @JvmField
    val hintText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.sign_in_status_hint) }

    @JvmField
    val statusIndicator: Lazy<StatusIndicator> = lazy(LazyThreadSafetyMode.NONE) { findViewById<StatusIndicator>(R.id.sign_in_status_indicator) }

    @JvmField
    val statusState: Lazy<StatusState> = lazy(LazyThreadSafetyMode.NONE) { findViewById<StatusState>(R.id.sign_in_status_image) }

    @JvmField
    val coordinator: Lazy<Coordinator> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Coordinator>(R.id.sign_in_status_content) }

    @JvmField
    val primaryAction: Lazy<ActionElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ActionElement>(R.id.sign_in_status_primary) }

    @JvmField
    val secondaryAction: Lazy<ActionElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ActionElement>(R.id.sign_in_status_secondary) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_status)
        // The page's presenter: the flow's page that the step launched under this screen's request code
        // (app.flow.SignInFlowState); its close finishes this screen.
        (takeChildScreen() as? app.handlers.ScreenPresenter)?.let { host(it) }
    }

    override fun onDestroy() {
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
