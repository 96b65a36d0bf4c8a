package com.lanviren.taxi.android.presentation.appearance

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.di.AppModules
import app.dispatch3.AppearanceHost
import app.recaptcha2.NightModeStore
import app.screen.ViewContext
import app.services.AppServices
import com.lanviren.taxi.passenger.R
import di.ScreenDependencies
import wallet.ThemeSettingsScreen

/**
 * The appearance settings screen: light, dark or the system's theme. Its views are looked up on
 * first use, after onCreate has set the layout. Its presenter is [ThemeSettingsScreen], given the
 * app's night-mode setting; it shows the options and stores the one the user picks.
 */
class AppearanceActivity : BaseActivity(), AppearanceHost {
    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.appearance_title) }

    @JvmField
    val listView: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.appearance_list) }

    /** The presenter of this screen; it closes the activity when it closes. */
    lateinit var themeSettings: ThemeSettingsScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appearance)
        val viewContext = ViewContext(this)
        themeSettings = ThemeSettingsScreen(ScreenDependencies(AppServices(AppModules { viewContext })))
        themeSettings.themeSetting = NightModeStore(this)
        themeSettings.currentTheme = themeSettings.themeSetting.get()
        themeSettings.attachView(viewContext) { finish() }
        themeSettings.refreshItems()
    }

    override fun onStart() {
        super.onStart()
        themeSettings.onStart()
    }

    override fun onDestroy() {
        themeSettings.destroy()
        super.onDestroy()
    }
}
