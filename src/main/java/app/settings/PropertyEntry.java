package app.settings;

/**
 * An event of a property: its kind and the value that came with it (null when none). The top-up
 * screen (quatevo.PaymentPresenter) reports its actions.TopUpAction events as these, so it is a
 * top-up event for wallet.TopUpPresenter2.
 */
public class PropertyEntry extends app.wallet.event.TopUpEvent {

    public PropertyEntry(PropertyKey type, Object payload) {
        super((Enum) type, payload);
    }
}
