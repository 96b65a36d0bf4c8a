package layout;

import android.view.View;

import java.util.function.Predicate;

/**
 * A test on a view, checked at each layout pass (for example, whether it has been measured or is
 * shown) before an action that waits for it runs.
 */
public interface ViewCondition extends Predicate<View> {
}
