package app.passenger.ui;

import android.view.View;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerConfirmOrderActivity;

import app.function.FunctionBase;
import app.marker.PaddingsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the parts of the confirm order screen, chosen by kind: 0 is given the top system-bar
 * inset and puts the top bar below the status bar; 1 runs on each layout of the map and keeps the
 * pin, its target and its content centred on the part of the map above the bottom panel.
 */
public final class ConfirmOrderActions extends FunctionBase implements Function1 {
    public final int kind;
    public final PassengerConfirmOrderActivity activity;

    public ConfirmOrderActions(int kind, PassengerConfirmOrderActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                View topBar = activity.findViewById(R.id.confirmOrder_topBar);
                topBar.setPadding(topBar.getPaddingLeft(), (Integer) arg, topBar.getPaddingRight(),
                        topBar.getPaddingBottom());
                return Unit.INSTANCE;
            }
            default: {
                PaddingsScope scope = (PaddingsScope) arg;
                View panel = activity.findViewById(R.id.confirmOrder_panel);
                int offset = -panel.getHeight() / 2;
                scope.applyOffset(activity.findViewById(R.id.apvPin), offset);
                scope.applyOffset(activity.findViewById(R.id.ivTarget), offset);
                scope.applyOffset(activity.findViewById(R.id.vPinContent), offset);
                return Unit.INSTANCE;
            }
        }
    }
}
