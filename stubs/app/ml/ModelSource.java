// Stand-in for Stripe card scan's analyzer factory type (com.stripe.android.camera.framework;
// Stripe card scan is not served by the registry): what makes the scanner's analyzers.
package app.ml;

/** Makes the card scanner's analyzers from a loaded model. */
public interface ModelSource {
}
