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
	}
}
