package app.function;

import kotlin.jvm.internal.Lambda;

/** Base of the app's function objects written as classes: a Kotlin function of the given arity. */
public abstract class FunctionBase extends Lambda<Object> {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
