/*
 * Callback that receives one ComparableItem together with a SectionHolder.
 */
package app.section;

import section.SectionHolder;

public interface SectionVisitor
{
	void visit(ComparableItem item, SectionHolder builder);
}
