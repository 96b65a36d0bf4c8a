package com.lanviren.taxi.android.presentation.auth

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity

/**
 * Phone sign-in. The system's phone number picker is launched through [intentSenderLauncher];
 * its result (whose data holds the number picked) is kept in [phoneNumberResult].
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
}
