package app.combining;

import app.inject.Provider;
import app.inject.ValueProvider;
import app.localization.LocalizedStrings;

/** A binding of the child app graph made from the localized strings and one other binding, by kind. */
public final class StringsFactory implements ValueProvider {
    public final LocalizedStrings strings;
    public final Provider input;
    public final int kind;

    public StringsFactory(LocalizedStrings strings, Provider input, int kind) {
        this.strings = strings;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No strings binding " + kind);
    }
}
