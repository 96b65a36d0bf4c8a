package app.signin;

import io.reactivex.rxjava3.functions.Action;

/** Work a startup step runs when a page it opened has ended; 2: startup goes on after the get-in-touch page. */
public final class ClientAction implements Action {
    public final ClientTask owner;
    public final int kind;

    public ClientAction(ClientTask owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                owner.continueStartup();
                return;
            default:
                throw new IllegalStateException("ClientAction kind " + kind);
        }
    }
}
