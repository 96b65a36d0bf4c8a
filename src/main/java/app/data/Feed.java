package app.data;

/** A country as the phone-code and region pickers list it: its ISO code and calling code. */
public final class Feed {
    /** The ISO 3166 region code, e.g. "GB". */
    public final String code;
    /** The international calling code, e.g. 44. */
    public final int callingCode;

    public Feed(String code, int callingCode) {
        this.code = code;
        this.callingCode = callingCode;
    }

    /** The calling code as it is dialled, for example "+44". */
    public String label() {
        return "+" + callingCode;
    }
}
