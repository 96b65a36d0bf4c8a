package com.lanviren.taxi.android.presentation.auth

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity

/**
 * Phone sign-in. The phone number picker of the system is launched through
 * [intentSenderLauncher]; the number picked is kept in [pickedPhoneNumber].
 */
class AuthActivity : BaseActivity() {

    /** The number the passenger picked, or null until one is picked. */
    var pickedPhoneNumber: String? = null
        private set

    /** Launches the phone number picker's PendingIntent and keeps the number it returns. */
    val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pickedPhoneNumber = result.data?.getStringExtra(EXTRA_PHONE_NUMBER)
            } else {
                logger.info("Select phone number closed with result %d", result.resultCode)
            }
        }

    companion object {
        /** The extra of the picker's result that holds the number. */
        const val EXTRA_PHONE_NUMBER = "phone_number"
    }
}
