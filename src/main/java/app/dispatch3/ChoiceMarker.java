/*
 * Extends SectionEntry without adding members, serving only as a type marker.
 */
package app.dispatch3;

import app.section.SectionEntry;

public interface ChoiceMarker extends SectionEntry {}
