package app.dispatch2;

import functions.Action;
import reactive.DataStream;
import session.SessionData;

public final class StateUpdater implements Action {
    public final SessionData result;
    public final SessionStore owner;
    public final int i;

    public StateUpdater(SessionStore owner, SessionData result, int i) {
        this.i = i;
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (i) {
            case 0:
                owner.state = DataStream.just(result);
                break;
            default:
                owner.state = DataStream.just(result);
                break;
        }
    }
}
