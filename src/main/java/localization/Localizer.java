package localization;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/**
 * The texts of the order form's dialogs, in the user's language.
 */
public final class Localizer {
    private final Context context;

    public Localizer(Context context) {
        this.context = context;
    }

    public String errorTitle() {
        return context.getString(R.string.localizer_error_title);
    }

    /** The title of the main screen's location policy notice. */
    public String locationPolicyTitle() {
        return context.getString(R.string.location_policy_title);
    }

    /** The label of a dialog's plain button. */
    public String defaultName() {
        return context.getString(R.string.localizer_ok);
    }

    /** The title of a cancellation notice, with the time it concerns. */
    public String formatNotice(String time) {
        return context.getString(R.string.localizer_notice_title, time);
    }

    public String tooManyCancellationsText() {
        return context.getString(R.string.localizer_too_many_cancellations);
    }

    public String cancellationText() {
        return context.getString(R.string.localizer_cancellation);
    }

    /** The text shown while the form waits for the server. */
    public String loadingText() {
        return context.getString(R.string.common_loading);
    }
}
