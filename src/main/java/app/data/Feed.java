package app.data;

import java.util.Locale;

/** A country as the phone-code and region pickers list it: its ISO code and calling code. */
public final class Feed {
    /** The ISO 3166 region code, e.g. "GB". */
    public final String code;
    /** The international calling code, e.g. 44. */
    public final int callingCode;
    /** What tells two countries apart: the same as code. */
    public final String key;
    /** The region code under the name the profile screen reads it by: the same as code. */
    public final String countryCode;

    public Feed(String code, int callingCode) {
        this.code = code;
        this.callingCode = callingCode;
        this.key = code;
        this.countryCode = code;
    }

    /** The country's name in the device's language, e.g. "United Kingdom" for "GB". */
    public String displayName() {
        return new Locale("", code).getDisplayCountry();
    }
}
