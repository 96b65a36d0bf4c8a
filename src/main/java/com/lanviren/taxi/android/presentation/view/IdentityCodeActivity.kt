package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.widget.EditText
import app.base.BaseActivity
import app.presentation.state.ThreadRunner
import app.signin.VerificationStep
import app.state.ClientStateHolder
import app.state.CodeState
import app.views.EntryElement
import app.views.TextElement
import com.lanviren.taxi.passenger.R
import handlers.ChildLauncher

/**
 * Entering the code sent to the passenger's phone at sign-in: titles, the code entry, the state
 * of the typed code and the resend action. Its views are looked up on first use, after onCreate
 * has set the layout. Its presenter is the code step that the sign-in screen launched for it
 * (app.signin.LoginCodeStep, through SwitchConsumer 18), which builds its view on these views.
 */
class IdentityCodeActivity : BaseActivity(), ThreadRunner {
    @JvmField
    val titleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.identity_code_title) }

    @JvmField
    val subtitleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.identity_code_subtitle) }

    @JvmField
    val codeEntry: Lazy<EntryElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EntryElement>(R.id.identity_code_input) }

    /** The code entry as a plain text input. */
    @JvmField
    val codeInput: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { codeEntry.value }

    @JvmField
    val codeState: Lazy<CodeState> = lazy(LazyThreadSafetyMode.NONE) { findViewById<CodeState>(R.id.identity_code_state) }

    @JvmField
    val clientState: Lazy<ClientStateHolder> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ClientStateHolder>(R.id.identity_code_resend) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_identity_code)
        presenter = takeChildScreen() as? VerificationStep ?: return finish()
        presenter?.let { host(it) }
    }

    /** The code step shown; null when none was launched for this screen. */
    var presenter: VerificationStep? = null

    override fun onDestroy() {
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
