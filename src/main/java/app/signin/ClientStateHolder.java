package app.signin;

import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a request of a contact step, by kind: 0 the merge request, 1 the code check. Either
 * way, however it ended, the step's progress stops.
 */
public final class ClientStateHolder implements Action {
    public final PhoneStep owner;
    public final int kind;

    public ClientStateHolder(PhoneStep owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default -> owner.setLoading(false);
        }
    }
}
