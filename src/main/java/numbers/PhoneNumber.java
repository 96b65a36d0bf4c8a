package numbers;

import app.data.Feed;

/**
 * A phone number read from what the user typed or stored: the country it belongs to, the national
 * number (as typed in that country, digits only) and the international form (E.164, e.g.
 * "+442079460000").
 */
public final class PhoneNumber {
    public final Feed country;
    /** The country's calling code entry: the same object as country. */
    public final Feed code;
    private final String national;
    private final String internationalForm;

    public PhoneNumber(Feed country, String national, String internationalForm) {
        this.country = country;
        this.code = country;
        this.national = national;
        this.internationalForm = internationalForm;
    }

    public String getNationalNumber() {
        return national;
    }

    /** The national number ({@link #getNationalNumber}). */
    public String nationalNumber() {
        return national;
    }

    public String getInternationalNumber() {
        return internationalForm;
    }

    /** The international form ({@link #getInternationalNumber}). */
    public String international() {
        return internationalForm;
    }

    @Override
    public String toString() {
        return internationalForm;
    }
}
