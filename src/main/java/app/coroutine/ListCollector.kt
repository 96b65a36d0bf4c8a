package app.coroutine

class ListCollector(
    private val source: List<ValueStep>,
    private val target: ArrayList<SuspendStubAction>
) {
    // Runs every step over the value in turn; each applied step also queues a follow-up action.
    suspend fun collect(value: Any?): Any? {
        var current = value
        // Steps run in list order and each sees the previous step's output, so reordering the list
        // changes the result.
        for (step in source) {
            if (step.shouldApply(current)) {
                target.add(SuspendStubAction())
                current = step.apply(current)
            }
        }
        return current
    }
}

interface ValueStep {
    suspend fun shouldApply(value: Any?): Boolean

    suspend fun apply(value: Any?): Any?
}
