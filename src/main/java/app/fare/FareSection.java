/*
 * Section holder type for fares, adding nothing to SectionHolder.
 */
package app.fare;

import section.SectionHolder;

public interface FareSection extends SectionHolder {
}
