package auth.ui;

import app.function.FunctionBase;

import kotlin.jvm.functions.Function0;

/**
 * Builds a fresh FormInput on every invoke; INSTANCE is shared, but the inputs it returns are not.
 */
public final class FormInputFactory extends FunctionBase implements Function0 {

    public static final FormInputFactory INSTANCE = new FormInputFactory(0);

    public FormInputFactory(int i) {
        super(i);
    }

    @Override
    public Object invoke() {
        return new FormInput();
    }
}
