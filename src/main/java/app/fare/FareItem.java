/*
 * Marker type for fare list items, adding nothing to SectionItem.
 */
package app.fare;

import section.SectionItem;

public interface FareItem extends SectionItem {

}
