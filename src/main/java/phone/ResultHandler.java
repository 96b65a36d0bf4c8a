package phone;

import app.data.Feed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import numbers.PhoneNumber;

/**
 * Reads phone numbers for the sign-in and profile screens (with libphonenumber): a number typed
 * without a country code belongs to the default country, which is the device's region unless
 * another is given.
 */
public final class ResultHandler {
    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    public final String defaultRegion;

    /** Numbers without a country code are read as numbers of the device's region. */
    public ResultHandler() {
        this(Locale.getDefault().getCountry());
    }

    public ResultHandler(String defaultRegion) {
        this.defaultRegion = defaultRegion == null ? "" : defaultRegion.toUpperCase(Locale.ROOT);
    }

    /** The country that numbers without a country code belong to. */
    public Feed getDefaultCountry() {
        return countryOf(defaultRegion);
    }

    /** The default country's calling code entry ({@link #getDefaultCountry}). */
    public Feed defaultCode() {
        return getDefaultCountry();
    }

    /** The country of a region code ("GB"), with its calling code (0 for a region it does not know). */
    public Feed countryOf(String region) {
        return new Feed(region, util.getCountryCodeForRegion(region));
    }

    /**
     * The number that text stands for (an international number, or a national one of the default
     * country); null when it is not a valid phone number.
     */
    public PhoneNumber parse(String text) {
        return read(text, defaultRegion);
    }

    /** The number made of a country and a national number; null when they make no valid number. */
    public PhoneNumber create(Feed country, String nationalNumber) {
        return read(nationalNumber, country == null ? defaultRegion : country.code);
    }

    private PhoneNumber read(String text, String region) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            Phonenumber.PhoneNumber number = util.parse(text, region);
            if (!util.isValidNumber(number)) {
                return null;
            }
            String numberRegion = util.getRegionCodeForNumber(number);
            Feed country = numberRegion != null ? countryOf(numberRegion) : new Feed(region, number.getCountryCode());
            return new PhoneNumber(country, util.getNationalSignificantNumber(number),
                    util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164));
        } catch (NumberParseException e) {
            return null;
        }
    }
}
