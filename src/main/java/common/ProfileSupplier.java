package common;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerProfileActivity;

import app.function.FunctionBase;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a view of the profile screen by kind: 7 is the list of profile sections, the one that
 * the screen's binding fills with the sections (user info, documents).
 */
public final class ProfileSupplier extends FunctionBase implements Function0 {
    public final int kind;
    public final PassengerProfileActivity activity;

    public ProfileSupplier(PassengerProfileActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 7:
                return activity.findViewById(R.id.bind_profile_items);
            default:
                throw new IllegalStateException("ProfileSupplier kind " + kind);
        }
    }
}
