/*
 * Adapts ComparableItem for section items. Every instance reports the same shared type object, and
 * both comparisons cast their argument to SectionItem and delegate to the abstract methods, so
 * passing any other ComparableItem throws ClassCastException.
 */
package app.section;

import app.tracking.SingletonHolder;

public abstract class SectionItem implements ComparableItem
{
	@Override
	public final Object getType()
	{
		return SingletonHolder.INSTANCE;
	}

	@Override
	public final boolean isSameItem(ComparableItem item)
	{
		return isSameItem((SectionItem) item);
	}

	@Override
	public final boolean hasSameContent(ComparableItem item)
	{
		return isContentSame((SectionItem) item);
	}

	public abstract boolean isSameItem(SectionItem item);

	public abstract boolean isContentSame(SectionItem item);
}
