// Stand-in for kotlinx-coroutines-android's HandlerContext (kotlinx.coroutines.android; the
// library's class is internal and keeps its handler private): the main-thread dispatcher and the
// handler it posts its work to.
package mainthread;

import android.os.Handler;

/** Dispatches work to a handler's thread. */
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
