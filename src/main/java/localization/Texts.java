package localization;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The texts of the wallet's transaction screens, read from the app's resources. */
public final class Texts {
    private final Context context;

    public Texts(Context context) {
        this.context = context;
    }

    /** What the back button says to accessibility services. */
    public String backButtonLabel() {
        return context.getString(R.string.transaction_back);
    }
}
