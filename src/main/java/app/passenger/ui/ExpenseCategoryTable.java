/*
 * Builds one shared EnumIndex over every RowType value when the class loads.
 */
package app.passenger.ui;

import app.checkout.RowType;
import app.util.EnumIndex;
import app.util.EnumIndexes;

public abstract class ExpenseCategoryTable {
    public static final EnumIndex categories = EnumIndexes.of(RowType.values());
}
