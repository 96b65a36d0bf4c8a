/*
 * Declares one suspending invoke that takes nothing and returns nothing.
 */
package app.coroutine

class SuspendStubAction {
    suspend fun invoke() {
        TODO()
    }
}
