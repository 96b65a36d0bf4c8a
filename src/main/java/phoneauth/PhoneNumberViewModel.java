package phoneauth;

import countrycode.CountryCodeViewModel;

/** The phone sign-in screen's model: the country picked for the number and the commands to its view. */
public class PhoneNumberViewModel extends CountryCodeViewModel {
}
