package screens;

import androidx.appcompat.app.AppCompatActivity;

import com.lanviren.taxi.passenger.R;

import app.base.BaseMapFragment;
import widgets.PassengerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

/**
 * Builds one part of the active-trip screen, chosen by kind; a new one on each call. Kind 12 is
 * not a view: it is the details' menu-click action, which opens the screen's options menu. The
 * result is untyped, so each caller casts it to the type its kind builds.
 */
public final class TripViewFactory implements Function0<Object> {
    private final AppCompatActivity activity;
    private final int kind;

    public TripViewFactory(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ButtonViewHolder(activity, R.id.trip_actionButton);
            case 1:
                return new ItemViewHolder(activity, R.id.trip_routeText);
            case 2:
                return new ItemViewHolder(activity, R.id.trip_priceText);
            case 3:
                return new PassengerViewModel(activity, R.id.trip_panel);
            case 4:
                return new TripDriverView(activity, R.id.trip_driverView);
            case 5:
                return activity.findViewById(R.id.bottom_sheet);
            case 6:
                return new ItemViewHolder(activity, R.id.trip_noteText);
            case 7:
                return new ItemViewHolder(activity, R.id.trip_headerText);
            case 8:
                return new ItemViewHolder(activity, R.id.trip_statusText);
            case 9:
                return new ItemViewHolder(activity, R.id.trip_metaText);
            case 10:
                return new ItemViewHolder(activity, R.id.trip_badgeText);
            case 12:
                activity.openOptionsMenu();
                return Unit.INSTANCE;
            case 13:
                return activity.findViewById(R.id.trip_cancelButton);
            case 14:
                return new PassengerViewModel(activity, R.id.trip_footer);
            case 15:
                // The cast throws when the layout hosts no BaseMapFragment there.
                return (BaseMapFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.trip_mapFragment);
            case 16:
                return new ItemViewHolder(activity, R.id.trip_timeText);
            case 17:
                return new TripVehicleView(activity, R.id.trip_vehicleView);
            case 18:
                return new TripDetailsView(activity, R.id.trip_detailsView);
            default:
                throw new IllegalStateException("No trip view of kind " + kind);
        }
    }
}
