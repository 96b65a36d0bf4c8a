package wallet;

import io.reactivex.rxjava3.functions.Consumer;

/** Takes the answer of a screen a presenter opened, by kind: 3 the delivery link's page, whose answer needs nothing more. */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("ResultConsumer kind " + kind);
        }
    }
}
