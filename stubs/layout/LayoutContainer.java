// Stand-in for ConstraintLayout's solver container (androidx.constraintlayout.core.widgets.ConstraintWidgetContainer),
// which the app does not use for real: its children, its layout type and its measure state.
package layout;

import java.util.ArrayList;
import java.util.List;

/** A widget that holds child widgets and lays them out. */
public class LayoutContainer extends LayoutWidget {
    public final List<LayoutWidget> children = new ArrayList<>();
    /** Which layout pass runs next. */
    public int layoutType;
    public final MeasureState measureState = new MeasureState();

    /** Lays out the children for the current size; the stand-in has no solver, so nothing moves. */
    public void layout() {
    }

    /** Whether the children must be measured again. */
    public static final class MeasureState {
        public boolean dirty;
    }
}
