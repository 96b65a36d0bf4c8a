/*
 * Holds every CatalogKind value as an EntryList, built once when the class loads.
 */
package app.widget;

import app.catalog.CatalogKind;
import app.enums.EntryList;
import app.support.EnumSupport;

public abstract class BrandTable {
    public static final EntryList brandsByName = EnumSupport.entriesOf(CatalogKind.values());
}
