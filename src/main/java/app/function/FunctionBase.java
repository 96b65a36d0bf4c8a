package app.function;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's function objects written as classes: a Kotlin function of the given arity
 * (raw, as the subclasses implement raw kotlin.jvm.functions interfaces).
 */
@SuppressWarnings("rawtypes")
public abstract class FunctionBase extends Lambda {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
