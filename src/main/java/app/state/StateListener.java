package app.state;

import app.dispatch5.StateSource;

/** Is told when the state of a source changes. */
public interface StateListener {
    void onState(StateSource source);
}
