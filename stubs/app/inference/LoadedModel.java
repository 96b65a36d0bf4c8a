// Stand-in for Stripe card scan's TensorFlow Lite interpreter wrapper (Stripe card scan and
// TensorFlow Lite are not served by the registry): a model loaded from its bytes with its options.
package app.inference;

import app.bootstrap2.ExperimentState;

import java.nio.ByteBuffer;

/** A model ready to run: its bytes and the options it was loaded with. */
public final class LoadedModel {
    public final ByteBuffer buffer;
    public final ExperimentState options;

    public LoadedModel(ByteBuffer buffer, ExperimentState options) {
        this.buffer = buffer;
        this.options = options;
    }
}
