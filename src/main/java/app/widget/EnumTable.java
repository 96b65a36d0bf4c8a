/*
 * Builds an EntryList over all CatalogKind values once, at class load, and shares it as a static
 * constant.
 */
package app.widget;

import app.catalog.CatalogKind;
import app.enums.EntryList;
import app.support.EnumSupport;

public abstract class EnumTable {
    public static final EntryList enumIndex = EnumSupport.entriesOf(CatalogKind.values());
}
