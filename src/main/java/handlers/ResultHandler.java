package handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Calls an emergency number: opens the phone's dialer with the number typed in. */
public final class ResultHandler {
    public final Context context;

    public ResultHandler(Context context) {
        this.context = context;
    }

    /** Opens the dialer with the number; a null or blank number is ignored. */
    public void handle(String number) {
        if (number == null || number.trim().isEmpty()) {
            return;
        }
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number.trim(), null));
        dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dial);
    }
}
