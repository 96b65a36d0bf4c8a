package app.callbacks;

import android.util.Pair;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Runs a two-argument callback over the entries of a list. Kind 3: each entry is a Pair, whose
 * first and second parts are handed to the callback (RecaptchaV3Client's waiting requests: the
 * action and the emitter that waits for its token).
 */
public final class ConsumerAdapter implements Consumer {
    public final BiConsumer consumer;
    public final int kind;

    public ConsumerAdapter(BiConsumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3:
                Pair pair = (Pair) value;
                consumer.accept(pair.first, pair.second);
                return;
            default:
                throw new IllegalArgumentException("Unknown consumer adapter kind " + kind);
        }
    }
}
