/*
 * Builds one shared EnumIndex over every FunctionType value when the class loads.
 */
package app.passenger.ui;

import app.functions.FunctionType;
import app.util.EnumIndex;
import app.util.EnumIndexes;

public abstract class ExpenseTypeTable {
    public static final EnumIndex types = EnumIndexes.of(FunctionType.values());
}
