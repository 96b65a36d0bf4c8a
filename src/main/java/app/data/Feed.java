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

    /** The country's flag as the pickers show it: the emoji of its region code. */
    public final String flag;

    public Feed(String code, int callingCode) {
        this.code = code;
        this.callingCode = callingCode;
        this.flag = flagOf(code);
        this.key = code;
        this.countryCode = code;
    }

    /** The country's name in the device's language. */
    public String getName() {
        return new java.util.Locale("", code).getDisplayCountry();
    }

    /** The flag emoji of a two-letter region code (its regional indicator symbols); null for other codes. */
    static String flagOf(String code) {
        if (code == null || code.length() != 2) {
            return null;
        }
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            char c = Character.toUpperCase(code.charAt(i));
            if (c < 'A' || c > 'Z') {
                return null;
            }
            flag.appendCodePoint(0x1F1E6 + (c - 'A'));
        }
        return flag.toString();
    }

    /** The country's name (the same as {@link #getName}), for the address's country button. */
    public String countryName() {
        return getName();
    }

    /** The calling code (the same as {@link #label}), for the phone number's region button. */
    public String regionName() {
        return label();
    }

    /** The calling code as it is dialled, for example "+44". */
    public String label() {
        return "+" + callingCode;
    }

    /** The country's name in the device's language (the same as {@link #getName}). */
    public String displayName() {
        return getName();
    }
}
