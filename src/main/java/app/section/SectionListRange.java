/*
 * Value object holding four ints (section, positionInSection, globalPosition, length), all set
 * once in the constructor; toString prints all four by name.
 */
package app.section;

public final class SectionListRange
{
	public final int section;
	public final int positionInSection;
	public final int globalPosition;
	public final int length;

	public SectionListRange(int section, int positionInSection, int globalPosition, int length)
	{
		this.section = section;
		this.positionInSection = positionInSection;
		this.globalPosition = globalPosition;
		this.length = length;
	}

	@Override
	public String toString()
	{
		return "SectionListRange{" +
				"section=" + section +
				", positionInSection=" + positionInSection +
				", globalPosition=" + globalPosition +
				", length=" + length +
				'}';
	}
}
