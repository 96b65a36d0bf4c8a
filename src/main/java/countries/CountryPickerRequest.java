package countries;

import tracking.PhoneKind;

import java.util.function.Supplier;

/**
 * Makes the pick that the owner (a presenter) opens through the picker's launcher, by kind: 0 the
 * country of a phone number of the given kind, starting from its current country.
 */
public final class CountryPickerRequest implements Supplier<Object> {
    public final CountryPicker picker;
    public final String countryCode;
    public final PhoneKind phoneKind;
    public final Object owner;
    public final int kind;

    public CountryPickerRequest(CountryPicker picker, String countryCode, PhoneKind phoneKind, Object owner, int kind) {
        this.picker = picker;
        this.countryCode = countryCode;
        this.phoneKind = phoneKind;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default: {
                CountrySelection selection = new CountrySelection(countryCode, phoneKind);
                picker.current = selection;
                return selection;
            }
        }
    }
}
