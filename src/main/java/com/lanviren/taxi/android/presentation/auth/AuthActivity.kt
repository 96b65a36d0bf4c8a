package com.lanviren.taxi.android.presentation.auth

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.factory.ComponentHolder
import app.signin.LoginPresenter
import auth.ui.AuthViewFactory
import com.lanviren.taxi.passenger.R
import flow.FlowPresenter
import handlers.ChildLauncher
import handlers.PresenterHost

/**
 * Phone sign-in. The system's phone number picker is launched through [intentSenderLauncher];
 * its result (whose data holds the number picked) is kept in [phoneNumberResult]. Its views are
 * built on first use by [AuthViewFactory], after onCreate has set the layout. Its presenter is the
 * [LoginPresenter] that the sign-in flow launched for it (suppliers.IndexedSupplier 12), else one
 * made in a sign-in flow of this screen (its host: this screen's services and processor, the
 * network module that opens the country picker); its view is suppliers.IndexedSupplier 11
 * (auth.ui.AuthScreenView) on these views.
 */
class AuthActivity : BaseActivity() {

    /** The phone number picker's last result, or null until it has returned. */
    var phoneNumberResult: ActivityResult? = null
        private set

    /** Launches the phone number picker's PendingIntent and keeps what it returns. */
    val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            phoneNumberResult = result
        }

    @JvmField val signUpButton: Lazy<Any> = views(0)
    @JvmField val scrollLayout: Lazy<Any> = views(1)
    @JvmField val recaptcha: Lazy<Any> = views(2)
    @JvmField val createAccountButton: Lazy<Any> = views(3)
    @JvmField val phoneNumberField: Lazy<Any> = views(4)
    /** The phone input: country code, number field and error text (its parts are views 8, 4, 6). */
    @JvmField val compositeView: Lazy<Any> = views(5)
    @JvmField val phoneErrorText: Lazy<Any> = views(6)
    @JvmField val googleButton: Lazy<Any> = views(7)
    @JvmField val phoneCodeButton: Lazy<Any> = views(8)
    @JvmField val emailButton: Lazy<Any> = views(9)
    @JvmField val phoneButton: Lazy<Any> = views(10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        presenter = takeChildScreen() as? LoginPresenter
                // A flow of this screen's own closes with this screen (back from it).
                ?: LoginPresenter(FlowPresenter(signInHost()).also { flow -> flow.onDismissed = Runnable { finish() } })
        host(presenter)
    }

    /** The presenter of this screen. */
    lateinit var presenter: LoginPresenter

    /** What the sign-in flow's presenters are made with when this screen makes its own flow. */
    private fun signInHost(): PresenterHost = ComponentHolder(this).signInHost()

    override fun onDestroy() {
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun views(index: Int): Lazy<Any> =
        lazy(LazyThreadSafetyMode.NONE, AuthViewFactory(this, index) as () -> Any)
}
