package texts;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The texts of the card top-up screen, read from the app's resources. */
public final class TopUpTexts {
    private final Context context;

    public TopUpTexts(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return context.getString(R.string.wallet_top_up_title);
    }

    public String getSubtitle() {
        return context.getString(R.string.wallet_top_up_subtitle);
    }
}
