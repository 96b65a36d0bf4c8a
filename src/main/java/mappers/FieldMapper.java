package mappers;

import app.booking.pricing.ServiceKey;
import app.order.Offer;

import app.state.ServiceSettings;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;
import java.util.function.Function;

import state.ValueHolder;

/**
 * Reads one field of an item, as a function; the kind says which. 7: an offer's service (class and
 * ride type). Made with a field (a money input, app.state.ServiceSettings), it is a step of the
 * field's amount stream: 0, on each typed text, clears the field's error; 1 shows the amount the
 * stream made (a ValueHolder with its formatted text) in the field.
 */
public final class FieldMapper implements Function<Object, Object>, Consumer<Object> {
    public final int kind;
    /** The field the stream steps work on; null for the item functions. */
    public final Object owner;

    public FieldMapper(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public FieldMapper(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        ServiceSettings field = (ServiceSettings) owner;
        switch (kind) {
            case 0:
                field.setError(null);
                return;
            case 1: {
                // The formatted amount replaces the typed text; no amount leaves the field empty.
                Optional<?> text = (Optional<?>) ((ValueHolder) value).details;
                field.setValue((String) text.orElse(null));
                if (field.view instanceof android.widget.EditText input) {
                    input.setSelection(input.getText().length());
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown field step kind " + kind);
        }
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 7: {
                Offer offer = (Offer) item;
                return new ServiceKey(offer.serviceClass, offer.serviceType);
            }
            default:
                throw new IllegalArgumentException("Unknown field mapper kind " + kind);
        }
    }
}
