// Stand-in for ConstraintLayout's solver measurer (androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer),
// which the app does not use for real.
package strategy;

import layout.LayoutWidget;
import measure.MeasureRequest;

/** Measures a widget: reads the request's behaviours and dimensions and fills in its measured size. */
public interface MeasureStrategy {
    void measure(LayoutWidget widget, MeasureRequest request);
}
