package input;

import app.data.Feed;

import numbers.PhoneNumber;

import phone.ResultHandler;

/**
 * The phone number being typed on the sign-in screen: the country picked (its calling code) and
 * the national number typed.
 */
public final class PhoneInput {
    public final ResultHandler numbers;
    public Feed country;
    public String nationalNumber;

    public PhoneInput(ResultHandler numbers) {
        this.numbers = numbers;
    }

    /**
     * The number typed, in international form ("+442079460000"); null while the country and the
     * national number make no valid phone number.
     */
    public String getNumber() {
        PhoneNumber number = numbers.create(country, nationalNumber);
        return number == null ? null : number.getInternationalNumber();
    }
}
