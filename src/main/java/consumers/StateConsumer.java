package consumers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.List;

import selection.SelectionState;

/**
 * Keeps a value of the order screen's streams: kind 14 the gateways that can pay (in the selection
 * state), kind 15 the latest state of the tariffs and payment options (passed on to the subject).
 */
public final class StateConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public StateConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 14:
                ((SelectionState) target).gateways = (List) value;
                return;
            case 15:
                ((Subject) target).onNext(value);
                return;
            default:
                throw new IllegalStateException("No state consumer of kind " + kind);
        }
    }
}
