package com.lanviren.taxi.android.presentation.profiledeletion

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.screen.ViewContext
import com.lanviren.taxi.passenger.R
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import handlers.ChildLauncher
import io.reactivex.rxjava3.schedulers.Schedulers
import main.MainActivity
import wallet.VerificationCodePresenter

/**
 * The profile deletion screen: the passenger types back a four-digit code to confirm. Its presenter
 * is the [VerificationCodePresenter] that the personal info launched for it (its delete button:
 * app.factory.ScreenSupplier 19, opened with route 22 under this screen's request code); with none
 * waiting it closes. The presenter builds its screen (screens.LayoutScreen 1) from this activity's
 * component, on these views; once the code matches, the personal info asks to confirm the deletion.
 */
class ProfileDeletionActivity : MainActivity() {
    /** The presenter of this screen. */
    lateinit var presenter: VerificationCodePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_deletion)
        presenter = takeChildScreen() as? VerificationCodePresenter ?: return finish()
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        component = ScreenComponent(null, UiContext(AppDependencies(null, null, null, scheduler, this)))
        host(presenter, ViewContext(this))
    }

    override fun onDestroy() {
        // The personal info's launch ends with the presenter (whether the code matched) once it closes.
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
