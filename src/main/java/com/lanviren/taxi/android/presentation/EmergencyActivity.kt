package com.lanviren.taxi.android.presentation

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.screen.ViewContext
import com.lanviren.taxi.passenger.R
import ui.SimpleEditWidget
import wallet.ServiceLocator
import wallet.SosScreen

/**
 * The emergency (SOS) screen: the emergency number and message to send, opened from a trip. Its
 * views are looked up on first use, after onCreate has set the layout. Its presenter is
 * the [SosScreen] that the trip screen made with its numbers, waiting under this screen's request code.
 */
class EmergencyActivity : BaseActivity() {
    @JvmField
    val topButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.emergency_call_button) }

    /** The contacts to send the message to. */
    @JvmField
    val selector: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.emergency_contacts) }

    @JvmField
    val messageText: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.emergency_message) }

    /** The emergency number, typed as digits. */
    @JvmField
    val numberEdit: Lazy<SimpleEditWidget<Int>> = lazy(LazyThreadSafetyMode.NONE) {
        SimpleEditWidget(findViewById<EditText>(R.id.emergency_number)) { text -> text.toInt() }
    }

    @JvmField
    val bottomButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.emergency_send_button) }

    /** The SOS presenter of this screen; it closes the activity when it closes. */
    lateinit var sosScreen: SosScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency)
        ServiceLocator.init(this)
        val viewContext = ViewContext(this)
        // The SOS screen that the trip made with its numbers (app.dialogs.PhoneChoiceSupplier, opened
        // with route 1) waits under this screen's request code.
        val waiting = takeChildScreen() as? SosScreen
        if (waiting == null) {
            // Opened with no SOS screen to show.
            finish()
            return
        }
        sosScreen = waiting
        host(sosScreen, viewContext)
    }

    override fun onPause() {
        if (::sosScreen.isInitialized) {
            sosScreen.onPause()
        }
        super.onPause()
    }
}
