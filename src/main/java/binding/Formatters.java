package binding;

import java.text.DateFormat;

import numberformat.NumberFormatter;
import strings.ProfileStrings;

/** The texts and formats that list binders show their items with. */
public interface Formatters {
    ProfileStrings strings();

    DateFormat dateFormatter();

    NumberFormatter moneyFormatter();
}
