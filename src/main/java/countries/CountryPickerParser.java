package countries;

import android.app.AlertDialog;
import android.content.Context;

import app.data.Feed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Shows the pick that the picker's launcher opened, given its request code, by kind: 5 the
 * countries in a dialog over the hosting screen (flag, name and calling code, the current one
 * checked); choosing one ends the pick with it, leaving the dialog ends it without a choice.
 * The dialog is shown over the host, else over the navigator when it is an activity; without
 * either the pick ends at once without a choice.
 */
public final class CountryPickerParser implements Consumer<Object> {
    public final CountryPicker picker;
    public final int kind;

    public CountryPickerParser(CountryPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        int code = (Integer) requestCode;
        CountrySelection selection = picker.current;
        switch (kind) {
            default: {
                // The hosting activity: the host, else the navigator (the activity that opens the screens).
                Object hostScreen = picker.host != null ? picker.host : picker.navigator;
                if (!(hostScreen instanceof Context context)) {
                    picker.launcher.finish(code);
                    return;
                }
                List<Feed> countries = picker.countries();
                String[] labels = new String[countries.size()];
                int checked = -1;
                for (int i = 0; i < labels.length; i++) {
                    Feed country = countries.get(i);
                    String flag = country.flag != null ? country.flag + " " : "";
                    labels[i] = flag + country.getName() + " +" + country.callingCode;
                    if (selection != null && country.code.equals(selection.countryCode)) {
                        checked = i;
                    }
                }
                new AlertDialog.Builder(context)
                        .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                            if (selection != null) {
                                selection.chosen = countries.get(which);
                            }
                            dialog.dismiss();
                        })
                        .setOnDismissListener(dialog -> picker.launcher.finish(code))
                        .show();
            }
        }
    }
}
