package observers;

import clientstate.ClientStateHolder;
import clientstate.ClientStateUpdate;

/** Follows the client's state: the whole state once, then each update. */
public interface ClientStateObserver {
    void handle(ClientStateUpdate update);

    void handle(ClientStateHolder state);
}
