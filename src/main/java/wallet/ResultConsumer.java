package wallet;

import io.reactivex.rxjava3.functions.Consumer;

/** Takes the answer of a screen a presenter opened, by kind: 3 the delivery link's page, 7 the share of the app from the side menu; neither answer needs anything more. */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 3 && kind != 7) {
            throw new IllegalStateException("ResultConsumer kind " + kind);
        }
    }
}
