// Stand-in for Stripe card scan's fetched model data (com.stripe.android.stripecardscan framework;
// Stripe card scan is not served by the registry): which model, by name and version.
package app.models;

/** A model the card scanner asked for: its name (class of model) and version. */
public class FetchedModel {
    public final String name;
    public final String version;

    public FetchedModel(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
