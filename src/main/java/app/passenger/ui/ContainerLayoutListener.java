package app.passenger.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After a trip sheet container's layout changed: records it in the sheet's PeekHeightHelper under
 * its kind (0 driver info, 1 tips, 2 add card, 3 destination) and updates the peek height.
 */
public final class ContainerLayoutListener implements Function1<View, Unit> {
    public final TripBottomSheetController controller;
    public final int kind;

    public ContainerLayoutListener(TripBottomSheetController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View container) {
        controller.getPeekHeightHelper().update(kind, container);
        controller.updatePeekHeight();
        return Unit.INSTANCE;
    }
}
