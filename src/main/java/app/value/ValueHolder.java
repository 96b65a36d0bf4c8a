package app.value;

import support.ValueContainer;

/**
 * Thin wrapper that passes the value to ValueContainer.
 */
public final class ValueHolder extends ValueContainer
{
	public ValueHolder(Object value)
	{
		super(value);
		this.info = value;
	}

	/** The value as the value store files it (its key, as a PaymentMethodKey). */
	public final Object info;
}
