/*
 * Holds three untyped fields, content, state and extra, whose meaning depends on which constructor
 * built the instance, and whose methods cast them back to the types that constructor stored. A
 * WorkDatabase instance shares one lazily compiled SQL statement through acquireStatement and
 * releaseStatement, guarded by an AtomicBoolean. A default-mode instance gathers SelectionActions
 * that validateActions checks. A SessionSyncManager instance drives resetItems. An instance with a
 * View in extra runs setMinimized, which keeps a MinimizeState in state and the running animator
 * in content. Calling a method on an instance built by a different constructor fails at the cast.
 */
package app.dialog.actions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.work.impl.WorkDatabase
import app.bootstrap.SessionSyncManager
import app.tilecache.UpdateAction
import collection.IntMap
import androidx.core.graphics.drawable.DrawableCompat as DrawableWrapping
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement
import androidx.core.graphics.drawable.DrawableCompat as TintHelper
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Supplier
import app.core2.TagLogger as Logger
import app.core2.LogConfig
import model.AccountRecord
import model.CardRef
import model.EntryParser
import model.ModelParser
import model.PaymentRecord
import model.ProfileRecord
import model.RecordParser
import model.TripRecord
import panel.MinimizeState
import selection.SelectionAction
import sessions.SessionSource as SyncSettings
import sheet.SheetEvents
import style.ButtonTheme
import style.StyleSet
import summary.SummaryFooter
import entity.PendingChange as PendingRecord
import ui.UiLog
import ui.ViewController
import buttons.ButtonSpec as ActionButton
import buttons.ButtonStyle

abstract class MinimizableViewBase {
    /**
     * Reused slot: an action list, a class set, a version string, a sync manager, a busy flag, a
     * controller or the current animator, depending on constructor and later calls.
     */
    @JvmField
    var content: Any? = null

    /**
     * Reused slot: a MinimizeState, a set, a version string, a logger, the WorkDatabase or a
     * StyleSet.
     */
    @JvmField
    var state: Any? = null

    /**
     * Reused slot: a parser map, a build string, sync settings, the lazy cached statement, an
     * inflater, the primary SelectionAction or the view that setMinimized works on.
     */
    @JvmField
    var extra: Any? = null

    // The mode decides which of the shared fields are filled and with what
    constructor(mode: Int) {
        // Mode 1 starts minimized, modes 4 and 6 fill registries or version strings, and any other
        // mode leaves content as the empty action list that addPrimaryAction and
        // addSecondaryAction append to.
        when (mode) {
            1 -> state = MinimizeState.MINIMIZED
            // Registers five record classes and fills the IntMap with parser objects under keys 2,
            // 3, 4, 5 and 8; other keys stay empty.
            4 -> {
                state = HashSet<Any?>()
                val registeredTypes = HashSet<Class<*>>()
                content = registeredTypes
                val factories = IntMap(32)
                extra = factories
                registeredTypes.add(TripRecord::class.java)
                registeredTypes.add(AccountRecord::class.java)
                registeredTypes.add(PaymentRecord::class.java)
                registeredTypes.add(CardRef::class.java)
                registeredTypes.add(ProfileRecord::class.java)
                factories.put(2, ModelParser(24))
                factories.put(3, SummaryFooter(3))
                factories.put(4, RecordParser(16))
                factories.put(5, EntryParser(21))
                factories.put(8, RecordParser(24))
            }
            // Content and state get the same version text, which is also passed to LogConfig.
            6 -> {
                System.currentTimeMillis()
                System.nanoTime()
                state = "0.45.06" + ""
                content = "0.45.06"
                LogConfig.setVersion("0.45.06")
                extra = "123975"
            }
            else -> content = ArrayList<Any?>()
        }
    }

    /**
     * Used by resetItems, which reads the manager from content.
     */
    constructor(syncManager: SessionSyncManager, settings: SyncSettings) {
        state = Logger.forClass(javaClass)
        content = syncManager
        extra = settings
    }

    /**
     * A false flag means the cached statement is free; the lazy delays compiling until the first
     * acquire.
     */
    constructor(database: WorkDatabase) {
        state = database
        content = AtomicBoolean(false)
        extra = lazy { compileStatement() }
    }

    /**
     * getController reads the controller back from content.
     */
    constructor(controller: ViewController, inflater: LayoutInflater, styles: StyleSet) {
        content = controller
        extra = inflater
        state = styles
    }

    /**
     * The first caller to flip the flag from false to true gets the shared cached statement.
     * Callers that arrive while it is held each get a freshly compiled one. Example: A acquires
     * (flag true, cached), B acquires before A releases (new statement), A releases (flag false).
     */
    fun acquireStatement(): SqlStatement {
        val database = state as WorkDatabase
        database.assertNotMainThread()
        return if ((content as AtomicBoolean).compareAndSet(false, true)) {
            (extra as Lazy<*>).value as SqlStatement
        } else compileStatement()
    }

    /**
     * Needs an instance whose content is the ArrayList set by the constructor's default branch.
     */
    fun addPrimaryAction(onClickListener: Supplier<*>?, label: String?) {
        val actionButton = ActionButton(label, ButtonStyle.PRIMARY)
        val action = SelectionAction(onClickListener, actionButton)
        (content as ArrayList<SelectionAction>).add(action)
    }

    fun addSecondaryAction(onClickListener: Supplier<*>?, label: String?) {
        val actionButton = ActionButton(label, ButtonStyle.SECONDARY)
        val action = SelectionAction(onClickListener, actionButton)
        (content as ArrayList<SelectionAction>).add(action)
    }

    /**
     * Throws only when the list is empty and setPrimaryAction was never called; either one action
     * kind is enough.
     */
    fun validateActions() {
        val actions = content as ArrayList<*>
        val primaryAction = extra as SelectionAction?
        if (actions.size == 0 && primaryAction == null) {
            throw RuntimeException("SelectionDialog should have at least one action to select")
        }
    }

    /**
     * Compiles getSqlQuery on the writable database on every call, so only acquireStatement's lazy
     * path reuses a result.
     */
    fun compileStatement(): SqlStatement {
        val sql = getSqlQuery()
        val database = state as WorkDatabase
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        val connection = database.openHelper.writableDatabase
        return connection.compileStatement(sql)
    }

    fun getController(): ViewController? {
        return content as ViewController?
    }

    open fun getClickListener(): View.OnClickListener? {
        return null
    }

    /**
     * Compares by identity, so only the cached statement frees the flag; extra statements compiled
     * while it was busy leave the flag alone.
     */
    fun releaseStatement(statement: SqlStatement) {
        if (statement === (extra as Lazy<*>).value) {
            (content as AtomicBoolean).set(false)
        }
    }

    /**
     * Records that can sync are synced, with the subscription kept in the manager's disposables.
     * Others are cleared and re-run through UpdateAction only when retryAddressLookup is true;
     * with false they are left as they are.
     */
    fun resetItems(retryAddressLookup: Boolean) {
        val itemFilter = content as SessionSyncManager
        for (record in itemFilter.getPending() as ArrayList<PendingRecord>) {
            val ready = record.canSync(record.value)
            val disposables = itemFilter.disposables
            if (ready) {
                disposables.add(itemFilter.syncOne(record).subscribe())
            } else if (retryAddressLookup) {
                record.value = null
                record.stale = false
                record.updated = false
                val repository = itemFilter.repo
                val c: Completable = Completable.fromAction(UpdateAction(1, repository, record))
                val sub = c.subscribe()
                disposables.add(sub)
            }
        }

    }

    /**
     * Replaces any primary action set before, and validateActions counts it.
     */
    fun setPrimaryAction(onClickListener: Supplier<*>?, label: String?) {
        val actionButton = ActionButton(label, ButtonStyle.PRIMARY)
        val action = SelectionAction(onClickListener, actionButton)
        extra = action
    }

    /**
     * Does nothing without a view in extra or when the view is detached from its window.
     */
    fun setMinimized(animate: Boolean) {
        val v: View = extra as View? ?: return
        if (!v.isAttachedToWindow) {
            return
        }

        if (v.isLayoutRequested) {
            // try again once the pending layout pass is done
            v.post { setMinimized(animate) }
            return
        }

        // Skips the call when the view is already at, or moving toward, the target; for example
        // MINIMIZING with a minimized target returns, but MINIMIZING with a maximized target goes
        // on and reverses.
        val minimized = isMinimized()
        val current = state as MinimizeState?
        if (minimized) {
            if (current == MinimizeState.MINIMIZING || current == MinimizeState.MINIMIZED) {
                return
            }
        } else {
            if (current == MinimizeState.MAXIMIZING || current == MinimizeState.MAXIMIZED) {
                return
            }
        }

        // Stops any earlier transition before starting the new one.
        val animation: ViewPropertyAnimator? = content as ViewPropertyAnimator?
        animation?.cancel()
        // The state is intermediate until the end action sets the final one, and content keeps the
        // animator so the next call can cancel it.
        if (animate) {
            state = if (minimized) {
                MinimizeState.MINIMIZING
            } else {
                MinimizeState.MAXIMIZING
            }
            val newAnimation: ViewPropertyAnimator = v.animate()
            animateTransition(v, newAnimation, minimized)
            content = newAnimation
            newAnimation.withEndAction {
                state = if (minimized) MinimizeState.MINIMIZED else MinimizeState.MAXIMIZED
            }.start()
        } else {
            // Without animation the final state is set at once and the subclass applies it
            // directly.
            state = if (minimized) {
                MinimizeState.MINIMIZED
            } else {
                MinimizeState.MAXIMIZED
            }
            applyState(v, minimized)
        }

    }

    /**
     * Subclasses configure the animator here before setMinimized starts it.
     */
    abstract fun animateTransition(contentView: View, animation: ViewPropertyAnimator, minimized: Boolean)
    abstract fun applyState(v: View, minimized: Boolean)

    /**
     * The SQL that compileStatement compiles.
     */
    abstract fun getSqlQuery(): String
    abstract fun getContainer(): ViewGroup

    abstract fun getContentView(): View

    /**
     * The target that setMinimized moves toward.
     */
    abstract fun isMinimized(): Boolean

    abstract fun getIconView(): ImageView

    abstract fun createLayoutListener(map: HashMap<*, *>, events: SheetEvents): ViewTreeObserver.OnGlobalLayoutListener

    companion object {
        /**
         * Skips a null view or an empty color; a color string that Color.parseColor rejects is
         * logged instead of thrown.
         */
        @JvmStatic
        fun applyBackgroundColor(buttonView: View?, color: String?) {
            if (buttonView != null) {
                if (!TextUtils.isEmpty(color)) {
                    try {
                        buttonView.setBackgroundColor(Color.parseColor(color))
                    } catch (e: IllegalArgumentException) {
                        UiLog.d("Error parsing background color: $e color: $color")
                    }
                }
            }
        }

        /**
         * Wraps the background with DrawableCompat so it can be tinted with the theme's background
         * color, and keeps the old background if that color can't be parsed. Text and text color
         * are set afterward.
         */
        @JvmStatic
        fun applyButtonStyle(button: Button, actionOrButton: ButtonTheme) {
            val textColor: String = actionOrButton.label.textColor
            val colorStr: String = actionOrButton.backgroundColor

            try {
                val newBackground: Drawable = DrawableWrapping.wrap(button.background)
                TintHelper.setTint(newBackground, Color.parseColor(colorStr))
                button.background = newBackground
            } catch (e: IllegalArgumentException) {
                UiLog.d("Error parsing background color: $e")
            }
            button.text = actionOrButton.label.text
            button.setTextColor(Color.parseColor(textColor))
        }
    }
}
