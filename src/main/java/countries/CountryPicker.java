package countries;

import app.core.ScreenContext;
import app.data.Feed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import handlers.ChildLauncher;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import navigation.Navigator;

/**
 * Lets the presenters of the hosting screen pick a country (its calling code) for a phone number:
 * {@link CountryPickerRequest} makes the pick ({@link CountrySelection}), {@link CountryPickerParser}
 * shows the countries over the hosting screen, and the launcher hands the pick back once it is
 * done. The app has no country picker page, so the countries are listed in a dialog of the host.
 */
public final class CountryPicker {
    /** The hosting screen (an activity); the dialog is shown over it. Null without one. */
    public final Object host;
    public final ScreenContext context;
    public final Navigator navigator;
    /** Keeps the open pick until it is done. */
    public final ChildLauncher launcher = new ChildLauncher();
    /** The pick that the launcher made last (the one the parser shows). */
    public CountrySelection current;

    public CountryPicker(Object host, ScreenContext context, Navigator navigator) {
        this.host = host;
        this.context = context;
        this.navigator = navigator;
    }

    /** The countries that phone numbers can belong to, by name in the device's language. */
    public List<Feed> countries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Feed> countries = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            countries.add(new Feed(region, util.getCountryCodeForRegion(region)));
        }
        Collator collator = Collator.getInstance();
        countries.sort(Comparator.comparing(Feed::getName, collator));
        return countries;
    }
}
