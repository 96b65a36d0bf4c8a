/*
 * Component factories that each look up one qualified Executor in a ComponentContainer and wrap it
 * in a TaskDispatcher. The id given at construction picks the qualifier, and the companion holds
 * one shared instance for each id.
 */
package app.gms

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread as Ui
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.components.ComponentContainer
import java.util.concurrent.Executor

class ExecutorFactory : ComponentFactory<Any> {
    @JvmField
    val id: Int

    /**
     * Ids 1, 2 and 3 resolve the Background, Lightweight and Ui executors. Every other id,
     * including the 0 and 4 used by defaultExecutor and blockingExecutor, resolves the Blocking
     * one. The cast throws ClassCastException if the container binds that qualifier to something
     * that is not an Executor.
     */
    override fun create(container: ComponentContainer): Any {
        return when (id) {
            1 -> {
                val executor = container.get(Qualified(Background::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            2 -> {
                val executor = container.get(Qualified(Lightweight::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            3 -> {
                val executor = container.get(Qualified(Ui::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            else -> {
                val executor = container.get(Qualified(Blocking::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
        }
    }

    constructor(id: Int) {
        this.id = id
    }

    companion object {
        @JvmField
        val defaultExecutor = ExecutorFactory(0)
        @JvmField
        val backgroundExecutor = ExecutorFactory(1)
        @JvmField
        val lightweightExecutor = ExecutorFactory(2)
        @JvmField
        val uiExecutor = ExecutorFactory(3)
        @JvmField
        val blockingExecutor = ExecutorFactory(4)
    }
}
