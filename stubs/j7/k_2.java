// Stand-in for Facebook's codeless session check task (CodelessManager.checkCodelessSession's
// runnable, renamed j7.k_2 in the first commit; private in facebook-core): kind 10 asks Facebook's
// server whether the app's device is in a codeless setup session. No Facebook server can be reached
// here, so the check finds no session and ends.
package j7;

import m2.d_2;

/** The background task of the codeless manager, by kind: 10 the session check for the app id. */
public final class k_2 implements Runnable {
    public final String appId;
    public final int kind;

    public k_2(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            // The check has ended: a later trigger may start another one.
            d_2.h = false;
            return;
        }
        throw new IllegalStateException("k_2 kind " + kind);
    }
}
