package com.lanviren.taxi.android.presentation.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.data.AppLifecycle
import app.factory.ScreenSupplier
import app.handlers.DocumentsState
import app.handlers.ImageSource
import app.help.HelpPresenter
import app.message.MessageType
import app.navigation.Route
import app.presentation.screens.Coordinator
import app.presentation.screens.MainPresenter
import app.presentation.screens.ScreenModel
import app.references.ImageReference
import app.widget.DialogHostView
import camera.DocumentCamera
import com.lanviren.taxi.passenger.R
import dependencies.AppDependencies
import events.Action
import events.ActionType
import handlers.ChildLauncher
import io.reactivex.rxjava3.schedulers.Schedulers
import items.FieldListView
import navigation.Router
import widgets.ValueRelay

/**
 * The passenger's documents: a title and subtitle, the list of document fields, the images list
 * and the save button. Its views are looked up on first use, after onCreate has set the layout.
 * Its presenter is the documents presenter ([HelpPresenter]) that the profile's DOCUMENTS row
 * made ([ScreenSupplier] 7, launched under this screen's request code), else one made the same
 * way; its view is the documents form's [MainPresenter] on these views. The form's dialogs (an
 * image's options, the permission an image source needs) show as alert dialogs ([DialogHostView]);
 * this screen asks for the permissions and opens the app's settings page for the presenter. An
 * image the presenter asks for is taken from the device's camera or gallery ([DocumentCamera]).
 */
class DocumentsActivity : BaseActivity(), Coordinator {
    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.documents_title) }

    @JvmField
    val subtitleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.documents_subtitle) }

    /** The fields list: a row per field of the form (text or image). */
    @JvmField
    val fieldsView: Lazy<FieldListView> = lazy(LazyThreadSafetyMode.NONE) { FieldListView(findViewById<RecyclerView>(R.id.documents_fields)) }

    @JvmField
    val saveButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.documents_save) }

    @JvmField
    val listView: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.documents_images) }

    /** Passes the document the user picks to whoever listens for it (kept until someone does). */
    @JvmField
    val selectionRelay: Lazy<ValueRelay> = lazy(LazyThreadSafetyMode.NONE) { ValueRelay() }

    /** The presenter of this screen. */
    lateinit var presenter: HelpPresenter

    /** The form's dialogs on this screen. */
    var dialogs: DialogHostView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents)
        presenter = takeChildScreen() as? HelpPresenter
            ?: ScreenSupplier(Router(this), KIND_DOCUMENTS).get() as HelpPresenter
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        val form = MainPresenter(AppDependencies(null, null, null, scheduler, this))
        // The image the presenter asks for (its permission held) is taken from its source; a
        // picture taken goes to the presenter.
        form.addCallback { message ->
            if (message.type == MessageType.OBTAIN_IMAGE) {
                val picture = DocumentCamera.take(message.payload as ImageSource)
                if (picture != null) form.refreshSubject.onNext(Action(ActionType.IMAGE_OBTAINED, picture))
            }
        }
        presenter.hostView = form
        // The permission of an image's source is asked for through this screen, which takes the
        // answer; the permission dialog's settings action opens the app's page in the settings, and
        // a document's image to show (Route.VIEW_IMAGE) opens the image viewer on it.
        presenter.services.permissionChecker = AppLifecycle(this)
        presenter.services.navigator = app.navigation.Navigator { route ->
            if (route is Intent) startActivity(route)
            else if (route is Route && route.screen == Route.VIEW_IMAGE)
                startActivity(ViewImageActivity.intentFor(this, (route.args[0] as ImageReference).uri))
        }
        host(presenter)
        dialogs = DialogHostView(this, (form.content as ScreenModel).dialog).attach()
    }

    override fun onDestroy() {
        dialogs?.detach()
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    /** Shows the state: the title and subtitle, and the save button enabled when it may save. */
    fun render(state: DocumentsState) {
        titleView.value.text = state.title
        subtitleView.value.text = state.subtitle
        saveButton.value.isEnabled = state.canSave
    }

    companion object {
        /** The kind of [ScreenSupplier] that makes the documents presenter. */
        const val KIND_DOCUMENTS = 7
    }
}
