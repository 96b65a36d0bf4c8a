/*
 * Maps a screen object or raw value to a result, with the behaviour chosen by an integer type.
 * Types 0 to 13 cast the argument to AddCreditCardActivity and read one of its view components;
 * CardFormPresenter.createState uses these to bind card-form states to their views. Type 14 parses
 * expiry text into an ExpiryInput, and type 15 casts to Boolean. Types 16 to 28, and any other
 * value, read components of PassengerTripInfoActivity. andThen and compose keep Function's
 * standard behaviour for every type.
 */
package app.payment3;


import widgets.BooleanViewHolder;
import widgets.ButtonViewHolder;
import widgets.InputField;
import widgets.ItemViewHolder;

import trip.PassengerTripInfoScreen;

import lists.AdapterListView;

import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;

import java.util.function.Function;

import cardinput.CardFieldHolder;
import scanner.ScanCardLauncher;
import expiry.ExpiryDate;
import cardevents.ExpiryInput;
import app.core2.TagLogger;
import cardtext.CardTextFormatter;

public final class FieldAccessor implements Function {
    /**
     * Fixed at construction and read on every apply call, so one instance always performs the same
     * mapping.
     */
    public final int type;

    public FieldAccessor(int i2) {
        this.type = i2;
    }

    /**
     * The switch has only a default branch, so every type uses Function's standard andThen.
     * compose below works the same way.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.type) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be an AddCreditCardActivity. Any other CardFormScreen throws
                // ClassCastException here and in cases 1 to 13.
                return ((AddCreditCardActivity) (CardFormScreen) obj).cvvField.getValue();
            case 1:
                return ((AddCreditCardActivity) (CardFormScreen) obj).emailField.getValue();
            case 2:
                return ((AddCreditCardActivity) (CardFormScreen) obj).postalCodeField.getValue();
            case 3:
                return ((AddCreditCardActivity) (CardFormScreen) obj).changeCountryButton.getValue();
            case 4:
                return ((AddCreditCardActivity) (CardFormScreen) obj).dniField.getValue();
            case 5:
                return ((AddCreditCardActivity) (CardFormScreen) obj).addressTitle.getValue();
            case 6:
                return ((AddCreditCardActivity) (CardFormScreen) obj).countryCode.getValue();
            case 7:
                return ((AddCreditCardActivity) (CardFormScreen) obj).cityField.getValue();
            case 8:
                return ((AddCreditCardActivity) (CardFormScreen) obj).streetAddressField.getValue();
            case 9:
                return ((AddCreditCardActivity) (CardFormScreen) obj).payerNameField.getValue();
            case 10:
                return ((AddCreditCardActivity) (CardFormScreen) obj).selectRegionButton.getValue();
            case 11:
                return ((AddCreditCardActivity) (CardFormScreen) obj).regionCode.getValue();
            case 12:
                return ((AddCreditCardActivity) (CardFormScreen) obj).nationalNumberField.getValue();
            case 13:
                return ((AddCreditCardActivity) (CardFormScreen) obj).saveCardOption.getValue();
            // Keeps the raw text and adds a parsed date when both parts are numbers. For "12/25"
            // the parts are "12" and "25", giving month 12, year 2025 and ExpiryDate(12, 2025).
            case 14: {
                String str = (String) obj;
                TagLogger logger = CardTextFormatter.logger;
                ExpiryDate expiryDate = null;
                if (str != null) {
                    // split drops trailing empty strings, so "1/" yields one part: month 1, no
                    // year, and the date stays null.
                    String[] parts = str.split("/");
                    // An empty string splits into one empty part, and parseInt throws on it, as it
                    // does on "ab/25". The catch below then leaves the date null while the text is
                    // still kept.
                    try {
                        Integer month;
                        if (parts.length > 0) {
                            month = Integer.parseInt(parts[0]);
                        } else {
                            month = null;
                        }
                        Integer shortYear;
                        if (parts.length > 1) {
                            shortYear = Integer.parseInt(parts[1]);
                        } else {
                            shortYear = null;
                        }
                        // The part after the slash is a two-digit year.
                        Integer year;
                        if (shortYear != null) {
                            // Both numbers are used as parsed: "1/5" gives year 2005 and "13/25"
                            // gives month 13.
                            year = shortYear.intValue() + 2000;
                        } else {
                            year = null;
                        }
                        // Both parts are required. Text with no slash, such as "1225", parses as
                        // month 1225 with no year and produces no date.
                        if (month != null && year != null) {
                            expiryDate = new ExpiryDate(month, year);
                        }
                    } catch (NumberFormatException e) {
                        // Malformed input leaves the expiry date unset.
                    }
                }
                // Also returned for null input, as an ExpiryInput with null text and null date.
                return new ExpiryInput(str, expiryDate);
            }
            // Only a cast: a non-Boolean argument throws ClassCastException and null passes
            // through. createStream uses this for national-number focus changes.
            case 15:
                return (Boolean) obj;
            // Types 16 to 28 expect a PassengerTripInfoActivity and each reads one of its
            // components.
            case 16:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).dateView.getValue();
            case 17:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).cancelButton.getValue();
            case 18:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).pickupView.getValue();
            case 19:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).vehicleView.getValue();
            case 20:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).serviceButton.getValue();
            case 21:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).driverView.getValue();
            case 22:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).tripSection.getValue();
            case 23:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).receiptSection.getValue();
            case 24:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).optionsList.getValue();
            case 25:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).progressSection.getValue();
            case 26:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).mapSection.getValue();
            case 27:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).fareSection.getValue();
            case 28:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).serviceList.getValue();
            // Every type not matched above, including negatives and values past 28, reads
            // ratingSection, so a wrong index fails only through the cast.
            default:
                return ((PassengerTripInfoActivity) (PassengerTripInfoScreen) obj).ratingSection.getValue();
        }
    }

    public final Function compose(Function function) {
        switch (this.type) {
            default:
                return Function.super.compose(function);
        }
    }
}
