package app.coroutine

import app.model2.ModelLoader
import app.models.ModelFileLoader

/** Values made on first use, by kind: 28 the file loader for a model loader's context. */
class LazyInitializer(val owner: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            28 -> ModelFileLoader((owner as ModelLoader).context)
            else -> throw IllegalArgumentException("LazyInitializer kind $kind")
        }
    }
}
