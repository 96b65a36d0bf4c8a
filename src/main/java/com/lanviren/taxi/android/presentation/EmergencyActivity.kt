package com.lanviren.taxi.android.presentation

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.di.AppModules
import app.screen.ViewContext
import app.services.AppServices
import com.lanviren.taxi.passenger.R
import di.ScreenDependencies
import ui.SimpleEditWidget
import wallet.ServiceLocator
import wallet.SosScreen

/**
 * The emergency (SOS) screen: the emergency number and message to send, opened from a trip. Its
 * views are looked up on first use, after onCreate has set the layout. Its presenter is
 * [SosScreen], made with the numbers of the intent ([EXTRA_MAIN_NUMBER], [EXTRA_SECONDARY_NUMBER]).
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
        sosScreen = SosScreen(
            ScreenDependencies(AppServices(AppModules { viewContext })),
            intent.getStringExtra(EXTRA_MAIN_NUMBER),
            intent.getStringExtra(EXTRA_SECONDARY_NUMBER),
        )
        host(sosScreen, viewContext)
    }

    override fun onPause() {
        sosScreen.onPause()
        super.onPause()
    }

    companion object {
        /** The intent extra with the emergency number that is called when the countdown ends. */
        const val EXTRA_MAIN_NUMBER = "app.sos.main_number"

        /** The intent extra with a second emergency number the user may call instead. */
        const val EXTRA_SECONDARY_NUMBER = "app.sos.secondary_number"
    }
}
