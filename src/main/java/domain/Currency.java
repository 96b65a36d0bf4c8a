package domain;

import java.util.Objects;

/**
 * A currency, known by its ISO 4217 code (for example "EUR").
 */
public class Currency {
    /** The US dollar, the currency of a price that names none. */
    public static final Currency USD = new Currency("USD");


    public final String code;

    public Currency(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Currency && Objects.equals(code, ((Currency) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return code;
    }
}
