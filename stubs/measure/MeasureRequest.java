// Stand-in for ConstraintLayout's solver measure record (androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure),
// which the app does not use for real: what a widget is measured with, and what the measure gave.
package measure;

/** The input and the result of measuring one widget. */
public final class MeasureRequest {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsRedo;
    public int measureType;
}
