package sheet;

/**
 * The events of a sheet that a minimizable view lays out (MinimizableViewBase's
 * createLayoutListener); no file calls a member of it.
 */
public interface SheetEvents {
}
