/*
 * A base class that stores one label string, fixed at construction and exposed as a public final
 * field.
 */
package app.payment.card;

public abstract class LabeledValue {
    public final String label;

    public LabeledValue(String str) {
        this.label = str;
    }
}
