package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.ApiProvider
import app.account.ProfilePresenter
import app.base.BaseActivity
import app.di.AppModules
import app.onboarding.OnboardingDependencies
import app.payment.BindingFactory
import app.payment.UserInfoPresenter
import app.screen.ViewContext
import app.services.AppServices
import app.view.ScreenView
import app.widget.DialogHostView
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.android.application.PassengerApplication
import com.lanviren.taxi.passenger.R
import dependencies.AppDependencies
import docs.DocumentAction
import handlers.ChildLauncher
import io.reactivex.rxjava3.schedulers.Schedulers
import modules.ReferralModule
import navigation.Router
import network.ApiClient
import java.util.function.Supplier

/**
 * The passenger's personal info: name, e-mail, phone, emergency phone and avatar, with save,
 * log-out and delete-profile buttons. Its views are looked up on first use, after onCreate has set the layout.
 * Its presenter is the [UserInfoPresenter] that the profile screen made for the signed-in
 * passenger ([DocumentAction] 7, launched under this screen's request code), else one made the same
 * way; it is injected from a screen graph whose module holds this screen's router and the
 * profile's referral module, and its screen is the profile presenter's form ([BindingFactory] 10)
 * on these views; the form's dialogs show as alert dialogs, and the picture the form asks for is taken
 * from the camera or the gallery (camera.DocumentCamera) and given back to it.
 */
class UserInfoActivity : BaseActivity(), app.handlers.StateSubscription {
    /** The presenter of this screen. */
    lateinit var presenter: UserInfoPresenter

    @JvmField
    val toolbarView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.user_info_toolbar) }

    @JvmField
    val nameView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.user_info_name) }

    @JvmField
    val firstNameField: Lazy<LabeledField> = lazy(LazyThreadSafetyMode.NONE) { LabeledField(findViewById<View>(R.id.user_info_first_name)) }

    @JvmField
    val lastNameField: Lazy<LabeledField> = lazy(LazyThreadSafetyMode.NONE) { LabeledField(findViewById<View>(R.id.user_info_last_name)) }

    @JvmField
    val emailView: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.user_info_email) }

    @JvmField
    val phoneView: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.user_info_phone) }

    /** The form's save button (the view that the form binds to its save). */
    @JvmField
    val genderPicker: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.user_info_save) }

    @JvmField
    val avatarView: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.user_info_avatar) }

    /** The photo's add or change button (the view that the form binds to its avatar options). */
    @JvmField
    val saveButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.user_info_photo) }

    @JvmField
    val logoutButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.user_info_logout) }

    @JvmField
    val deleteButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.user_info_delete) }

    /** The form's dialogs on this screen. */
    var dialogs: DialogHostView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        val session = (application as PassengerApplication).backendSession
        val router = Router(this)
        presenter = takeChildScreen() as? UserInfoPresenter
            ?: DocumentAction(KIND_USER_INFO, router, session.account).get() as UserInfoPresenter
        // The referral lookups go to the backend through the app's session.
        val viewContext = ViewContext(this)
        val services = AppServices(AppModules { viewContext })
        val referrals = ReferralModule(ApiProvider(ApiClient(session)), Supplier { services }, this)
        presenter.inject(screenGraph(q_2(router, referrals, null, null)))
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        presenter.hostView = BindingFactory(presenter, AppDependencies(null, null, null, scheduler, this), KIND_BINDING).get() as ScreenView
        host(presenter, viewContext)
        val model = (presenter.hostView as ProfilePresenter).state as OnboardingDependencies
        val form = model.dialogs
        dialogs = DialogHostView(this, form).attach()
        // The avatar the form shows (its avatar list's one item): a picture just taken, or the one the account stores.
        model.locationState.onRender = Runnable {
            when (val shown = model.locationState.items.firstOrNull()) {
                is images.ImageSource -> avatarView.value.setImageBitmap(shown.bitmap)
                is avatar.StoredAvatar -> android.util.Base64.decode(shown.data, android.util.Base64.DEFAULT)
                    .let { avatarView.value.setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size)) }
                else -> avatarView.value.setImageDrawable(null)
            }
        }
    }

    /**
     * The form asks for a picture from a source (its permission held; the form's image result is this
     * screen, ViewValueMapper 22): the picture taken goes back to the form as its image (SET_IMAGE).
     */
    override fun deliver(value: Any?) {
        val picture = camera.DocumentCamera.take(value as app.handlers.ImageSource) ?: return
        ((presenter.hostView as ProfilePresenter).state as OnboardingDependencies).resultState.deliver(picture)
    }

    override fun onDestroy() {
        dialogs?.detach()
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    /** A name field of the form: its label, the text input and the error under it. */
    class LabeledField(root: View) {
        @JvmField
        val label: TextView = root.findViewById<TextView>(R.id.labeled_field_label)!!

        @JvmField
        val input: EditText = root.findViewById<EditText>(R.id.labeled_field_input)!!

        @JvmField
        val error: TextView = root.findViewById<TextView>(R.id.labeled_field_error)!!
    }

    companion object {
        /** The kind of [DocumentAction] that makes the presenter of the personal info. */
        const val KIND_USER_INFO = 7

        /** The kind of [BindingFactory] that makes the personal info's form. */
        const val KIND_BINDING = 10
    }
}
