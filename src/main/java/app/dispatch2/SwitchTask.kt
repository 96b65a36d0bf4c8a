package app.dispatch2

import android.view.View
import app.platform.android.DeferredViewBinder

/**
 * Runs one of several small tasks, chosen by [kind], on [target] with [argument]. Only the kinds
 * that the callers in the build pass are here (the deferred view binder's 13); the first commit's
 * other kinds come back with their callers.
 */
class SwitchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Dispatches on kind. Each branch casts target and argument to the types it expects, so a
     * mismatched pair fails with ClassCastException at run time.
     */
    override fun run() {
        when (this.kind) {
            13 -> {
                val deferredViewBinder = this.target as DeferredViewBinder
                val function1 = this.argument as Function1<View, Unit>
                // The function is invoked only if the view is currently bound; otherwise the call
                // is skipped.
                deferredViewBinder.view?.let { function1.invoke(it) }
            }
            else -> throw IllegalArgumentException("Unknown task kind " + this.kind)
        }
    }
}
