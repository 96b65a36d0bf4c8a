package app.value;

import app.paymentmethods.PaymentMethodKey;

import support.ValueContainer;

/**
 * Thin wrapper that passes the value to ValueContainer.
 */
public final class ValueHolder extends ValueContainer
{
	public ValueHolder(Object value)
	{
		super(value);
	}

	/** The key the chat store files this value under, when the store keeps it. */
	public PaymentMethodKey info;
}
