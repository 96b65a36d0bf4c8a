package countries;

import app.data.Feed;

import tracking.PhoneKind;

/** One pick of a country: the country the number had, which number it is for, and the country chosen. */
public final class CountrySelection {
    /** The region code of the number's country when the pick was opened; null for none. */
    public final String countryCode;
    public final PhoneKind kind;
    /** The country chosen; null while none is (and when the pick was left without one). */
    public Feed chosen;

    public CountrySelection(String countryCode, PhoneKind kind) {
        this.countryCode = countryCode;
        this.kind = kind;
    }
}
