package passengerphone;

import countrycode.CountryCodeViewModel;

/** The passenger's phone number screen's model: the country picked and the commands to its view. */
public class PassengerPhoneViewModel extends CountryCodeViewModel {
}
