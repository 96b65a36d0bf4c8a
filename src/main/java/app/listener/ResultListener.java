package app.listener;

import state.ClientStateHolder;

public interface ResultListener {
    void onResult(ClientStateHolder clientState);
}
