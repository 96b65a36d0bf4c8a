package app.state;

import io.reactivex.rxjava3.core.Observable;

import stream.StreamNode;

/** Where a bound stream node's results go. */
public interface NodeInput {
    void connect(StreamNode node, Observable results);
}
