/*
 * Parses a string with nested <format ...> tags into spans, each carrying the attributes of all
 * the tags around it, and can join the spans back into one string. parse works in three passes: it
 * splits the input into tag and text tokens, checks that opening and closing tags balance, then
 * walks the tokens with a stack of attribute maps. An opening tag pushes a map, a closing tag pops
 * one, and each text token becomes a Span built from the current stack.
 */
package richtext;

import app.collections.CollectionJoiner;
import app.dns.server.MappingFunction;
import app.handlers.SwitchConsumer;
import app.predicates.IndexedPredicate;
import app.core2.TagLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.stream.Collectors;

public final class StyledText 
{
	public final Span[] spans;
	public String cachedText;
	public static final TagLogger log = TagLogger.forClass(StyledText.class);
	
	public StyledText(Span... spans)
	{
		this.spans = spans;
	}
	
	public static StyledText parse(String textValue)
	{
		// Null or empty input yields one empty span with no attributes.
		if(textValue == null || textValue.isEmpty())
			return new StyledText(new Span("", new ArrayList<>()));

		List<String> tags;
		if(!textValue.isEmpty())
		{
			String text = textValue;
			tags = new ArrayList<>();
			do
			{
				// Searching from index 1 skips the token's own first character. For example,
				// "a<b>c" splits into "a", "<b>" and "c".
				int tagStart = text.indexOf('<', 1);
				int tagEnd = text.indexOf('>', 1);
				if(tagStart < 0 && tagEnd < 0)
				{
					tags.add(text);
					break;
				}
				
				// A missing delimiter becomes MAX_VALUE so that Math.min picks the other one.
				if(tagStart < 0)
					tagStart = Integer.MAX_VALUE;
				else 
				if(tagEnd < 0)
					tagEnd = Integer.MAX_VALUE;

				int tagMin = Math.min(tagStart, tagEnd);
				// Throws when the nearest delimiter repeats the token's first character, as in
				// "<a<b", where a second '<' comes before any '>'.
				if(text.charAt(tagMin) == text.charAt(0))
					throw new IllegalArgumentException("Wrong string for tokenizing: " + text);

				// a closing '>' stays with the token it ends
				if(tagMin == tagEnd)
					tagMin++;
				tags.add(text.substring(0, tagMin));
				text = text.substring(tagMin);
			} 
			while(!text.isEmpty());
		}
		else
		{
			tags = Collections.singletonList("");
		}
		
		// level counts open format tags; the loop stops at the first closing tag without an
		// opener, so a negative level stays nonzero.
		int level = 0;
		for(String tag: tags)
		{
			if(tag.startsWith("<format"))
				level++;
			else
			if(tag.startsWith("</format"))
				level--;
			
			if(level < 0)
				break;
		}
		// On imbalance the tokens are filtered with IndexedPredicate and an error is logged, but
		// parsing continues.
		if(level != 0)
		{
			tags.removeIf(new IndexedPredicate(15));
			String message = "Wrong formatting in text: " + textValue;
			log.error(message);
		}
		
		List<Span> spans = new ArrayList<>();
		Stack<Map<String, String>> stack = new Stack<>();

		for(String tag: tags)
		{
			if(tag.startsWith("<format"))
			{
				Map<String, String> currentAttributes = new HashMap<>();
				// For example, '<format color="red" size=2>' yields color=red and size=2, with
				// quotes removed and both keys and values lower-cased; a word with no '=' makes
				// substring throw.
				String[] splitText = tag.substring(7).replace(">", "").trim().split(" ");
				for(String text2: splitText)
				{
					if(text2.isEmpty())
						continue;
					int separatorPosition = text2.indexOf("=");
					currentAttributes.put
					(
						text2.substring(0, separatorPosition).trim().toLowerCase(),
						text2.substring(separatorPosition + 1).replace("\"", "").trim().toLowerCase()
					);
				}
				stack.push(currentAttributes);
				
				CollectionJoiner.join(
						currentAttributes.entrySet(),	",", 
						new MappingFunction(10));
			}
			else
			if(tag.startsWith("</format"))
			{
				// Popping an empty Stack throws an EmptyStackException.
				stack.pop();
			}else
			{
				Map<String, String> mergedAttributes = new HashMap<>();
				// The maps are visited from the innermost tag outwards, and each key and value
				// goes to SwitchConsumer, which fills mergedAttributes.
				for(int i = stack.size() - 1; i >= 0; i--)
					stack.get(i).forEach(new SwitchConsumer(mergedAttributes, 3));
				
				List<TextAttribute> attributes = new ArrayList<>();
				mergedAttributes.forEach(new SwitchConsumer(attributes, 2));

				spans.add(
					new Span(tag, attributes)
				);
			}
		}
		
		return new StyledText(spans.toArray(new Span[0]));
	}
	
	@Override
	public String toString()
	{
		// The text is joined once and cached; with no spans it stays null, so toString returns
		// null.
		if(cachedText == null && spans.length > 0)
		{
			cachedText = CollectionJoiner.join(Arrays.stream(spans).collect(Collectors.toList()), null, new MappingFunction(11));
		}
		return cachedText;
			    
	}
}
