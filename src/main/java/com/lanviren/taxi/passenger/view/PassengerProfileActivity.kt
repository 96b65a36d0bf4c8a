package com.lanviren.taxi.passenger.view

import common.ProfileSupplier
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import adapter.ItemHolder
import app.factory.ComponentHolder
import app.factory.ScreenSupplier
import app.passenger.ui.DocumentsItemHolder
import app.payment.ItemsPresenter
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import profile.ProfileHost
import base.BaseScreenActivity
import helper.ActivityHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carousel.CarouselAdapter
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import core.ViewProvider
import dependencies.AppDependencies
import di.ScreenComponent
import navigation.Router
import profilemenu.OptionsBinding
import ui.holders.ViewHolderConfig
import widgets.TextItemView

/**
 * The profile's sections (user info, documents). Its presenter is [ItemsPresenter] variant 1, made
 * by [ScreenSupplier] 4; it builds its screen ([ScreenBinding] 5) from this activity's scope and
 * opens each section's screen through the scope's router (this activity starts them). The screen
 * is shown on this activity's views ([BindingScreenView]).
 */
class PassengerProfileActivity :
	BaseScreenActivity(),
	ProfileHost {

	/**
	 * This lazy has no synchronization, so the view must only be read on the main thread.
	 */
	private val profileView by lazy(LazyThreadSafetyMode.NONE, ProfileSupplier(this, 7))

	/** The profile's sections as a list of rows, one under the other (the same list view). */
	@JvmField val carousel: Lazy<CarouselAdapter> = lazy(LazyThreadSafetyMode.NONE) {
		CarouselAdapter(this, R.id.bind_profile_items, ViewHolderConfig(R.layout.carousel_item, 0) { row -> object : RecyclerView.ViewHolder(row) {} }, LinearLayoutManager.VERTICAL)
	}

	/** The presenter of this screen. */
	lateinit var presenter: ItemsPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityHelper.setLayoutNoToolbar(this, 2131558668)
		// The one the main menu made for this screen, else this screen's own.
		presenter = takeChildScreen() as? ItemsPresenter
			?: ScreenSupplier(ComponentHolder(this), KIND_PROFILE).get() as ItemsPresenter
		// The presenter reads the shared services of its scope's parent and the scope's router.
		val app = ScreenComponent(null)
		app.viewProvider = ViewProvider { AppDependencies(null, null, null, null, this) }
		val scope = ScreenComponent(app)
		scope.routerSource = q_2(Router(this), null, null, null)
		presenter.inject(scope)
		val binding = presenter.binding as ScreenBinding
		// A section's row: its icon and title, which the presenter's row binder fills.
		(binding.model() as OptionsBinding).profileItemsList.rowHolders =
			java.util.function.Function { parent -> sectionRow(parent) }
		val viewContext = ViewContext(this)
		presenter.hostView = BindingScreenView(viewContext, binding)
		host(presenter, viewContext)
	}

	/** A row of the sections' list: an icon and a title side by side. */
	private fun sectionRow(parent: ViewGroup): ItemHolder<*> {
		val row = LinearLayout(parent.context)
		row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		val icon = ImageView(parent.context)
		val title = TextView(parent.context)
		row.addView(icon)
		row.addView(title)
		return DocumentsItemHolder(row, icon, TextItemView(title))
	}

	companion object {
		/** The kind of [ScreenSupplier] that makes the profile's presenter. */
		const val KIND_PROFILE = 4
	}
}
