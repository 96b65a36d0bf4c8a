package richtext;

import app.payment.card.TextJoiner;

import java.util.stream.Collectors;

import java.util.List;

public final class Span 
{
	public final String text;
	public final List<TextAttribute> attributes;
	/** The same list as {@link #attributes}, under the name that colour accents are added by. */
	public final List<TextAttribute> accents;
	
	public Span(String text, List<TextAttribute> attributes)
	{
		this.text = text;
		this.attributes = attributes;
		this.accents = attributes;
	}

	/**
	 * The attributes are copied one by one, while the text string is shared, which is fine since
	 * strings are immutable.
	 */
	public Span copy() 
	{
		List<TextAttribute> attributeCopy = attributes
				.stream()
				.map(TextAttribute::copy)
				.collect(Collectors.toList());
		return new Span(text, attributeCopy);
	}
	
	/**
	 * Only the text is printed; the attributes never appear.
	 */
	@Override
	public String toString()
	{
		return TextJoiner.appendStrings(new StringBuilder("Span{text='"), text, "'}");
	}
}
