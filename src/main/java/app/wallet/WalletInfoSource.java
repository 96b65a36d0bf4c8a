package app.wallet;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The hints of the fields of the screen that edits a saved place or stop. */
public final class WalletInfoSource {
    private final Context context;

    public WalletInfoSource(Context context) {
        this.context = context;
    }

    /** The hint of the place's name field. */
    public String getNameHint() {
        return context.getString(R.string.wallet_info_name_hint);
    }

    /** The hint of the place's details field (the entrance, a comment for the driver). */
    public String getDetailsHint() {
        return context.getString(R.string.wallet_info_details_hint);
    }
}
