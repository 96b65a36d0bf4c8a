package app.callbacks

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Builds a serial descriptor by kind: kind 20 is an object's descriptor (an object serializer's,
 * such as kotlin.Unit's). The object's own annotations stay inside kotlinx-serialization, so the
 * descriptor gets none.
 */
class CallbackExecutor(val serializer: Any?, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            20 -> builder.annotations = emptyList()
            else -> throw IllegalStateException("CallbackExecutor has no kind $kind")
        }
    }
}
