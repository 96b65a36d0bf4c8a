// Stand-in for Stripe card scan's model loader (com.stripe.android.stripecardscan framework; Stripe
// card scan is not served by the registry): reads a fetched model into a buffer.
package app.models;

import android.content.Context;

import java.nio.ByteBuffer;

/** Loads the bytes of a fetched model; no model files are fetched here, so there is none to load. */
public final class ModelFileLoader {
    public final Context context;

    public ModelFileLoader(Context context) {
        this.context = context;
    }

    /** The model's bytes, or null when the model has no file. */
    public ByteBuffer load(FetchedModel model) {
        return null;
    }
}
