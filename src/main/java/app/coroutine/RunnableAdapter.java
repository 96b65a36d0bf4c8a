package app.coroutine;

import app.passenger.ui.TripBottomSheetController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click actions; kind selects the one that runs. */
public final class RunnableAdapter implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public RunnableAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            // 9: a tap on the trip sheet's fade overlay collapses the sheet.
            case 9:
                ((TripBottomSheetController) owner).getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RunnableAdapter kind " + kind);
        }
    }
}
