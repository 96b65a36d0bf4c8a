package listeners;

import android.view.View;

/**
 * Click listener of a screen's button, chosen by kind. Kind 1 is the active-trip screen's cancel
 * button, which has the trip cancelled (trip.TripHost.cancelTrip).
 */
public final class SwitchHandler implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public SwitchHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((trip.TripHost) owner).cancelTrip();
                break;
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }
}
