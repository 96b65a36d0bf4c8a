/*
 * Builds one shared EnumIndex over all FareItemType values when the class loads.
 */
package app.passenger.ui;

import app.fare.FareItemType;
import app.util.EnumIndex;
import app.util.EnumIndexes;

public abstract class StatusTable {
    public static final EnumIndex statuses = EnumIndexes.of(FareItemType.values());
}
