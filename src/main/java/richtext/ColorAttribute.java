/*
 * A text attribute that carries one ARGB colour int, with equality, hashing and copying all based
 * on that int alone.
 */
package richtext;

import app.payment.card.TextJoiner;

public final class ColorAttribute extends TextAttribute
{
	public final int argbColor;
	
	public ColorAttribute(int argbColor)
	{
		this.argbColor = argbColor;
	}
	
	@Override
	public boolean equals(Object other) 
	{
		if(this == other)
			return true; 
		
		if(other == null || getClass() != other.getClass())
			return false;
		
		ColorAttribute castOther = (ColorAttribute) other;
		return argbColor == castOther.argbColor;
	}
	
	@Override
	public int hashCode()
	{
		return Integer.valueOf(argbColor).hashCode();
	}
	
	@Override
	public String toString() 
	{
		return TextJoiner.appendIntAndString(new StringBuilder("ColorAttribute{argbColor="), argbColor, "}");
	}

	/**
	 * Returns a separate but equal instance, which lets Span.copy give each copied span its own
	 * attribute objects.
	 */
	@Override
	public TextAttribute copy() 
	{
		return new ColorAttribute(argbColor);
	}

}
