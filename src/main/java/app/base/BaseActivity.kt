package app.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core2.TagLogger
import app.transition.TransitionAnim
import java.util.function.Consumer
import toolbar.ToolbarHelper

/**
 * Base of the app's activities: attaches each activity to the application session through its
 * callback holder, and keeps the activity's logger and its screen transition.
 */
open class BaseActivity : AppCompatActivity() {
    var callbackHolder = ActivityCallbackHolder(this)
    val logger: TagLogger = TagLogger.forObject(this)
    var transition = TransitionAnim.DEFAULT_SYSTEM
        private set

    /** The helper of the toolbar in the activity's layout, set by activities that have one. */
    var toolbarHelper: ToolbarHelper? = null

    fun setTransition(transition: TransitionAnim) {
        this.transition = transition
    }

    /** The action of the screen's back button: handled as a press of the system back button. */
    fun backButton(): Runnable = Runnable { onBackPressedDispatcher.onBackPressed() }

    /**
     * The view with the id, typed as the caller asks (null when the layout has none), as in the
     * Java API: the app's activities look up the views of their own layouts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T

    /**
     * Runs the command with this activity on the main thread (callers may be on another thread,
     * such as a web page's script); skipped when the activity is finishing by then.
     */
    fun runCommand(command: Consumer<in BaseActivity>) {
        runOnUiThread {
            if (!isFinishing) command.accept(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackHolder.attach(this, savedInstanceState)
    }
}
