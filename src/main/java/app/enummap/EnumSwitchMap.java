/*
 * Builds a table with one slot per Kind constant. Slot 0 is set to 1, slot 1 to 2, and every other
 * slot stays 0.
 */
package app.enummap;

import types.Kind;

public abstract class EnumSwitchMap
{
	public static final int[] TABLE;

	static
	{
		int[] table = new int[Kind.values().length];
		try
		{
			table[0] = 1;
		}
		catch(NoSuchFieldError ignored) {}
		try
		{
			table[1] = 2;
		}
		catch(NoSuchFieldError ignored) {}
		TABLE = table;
	}
}
