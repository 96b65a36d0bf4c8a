package app.recaptcha2;

import java.util.function.Supplier;

/**
 * The token that a titled-amount charge carries, read from its source each time it is asked for.
 */
public final class TokenProvider {
    public final Supplier<String> source;

    public TokenProvider(Supplier<String> source) {
        this.source = source;
    }

    /** The token as it is now. */
    public Token current() {
        return new Token(source.get());
    }

    /** One reading of the token. */
    public static final class Token {
        private final String value;

        public Token(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
