// Stand-in for ConstraintLayout's solver widget (androidx.constraintlayout.core.widgets.ConstraintWidget),
// which the app does not use for real: only the sizes, behaviours and baseline that a measure
// pass reads and writes.
package layout;

/** One widget of a solver layout: its size, its dimension behaviours and its baseline. */
public class LayoutWidget {
    /** Horizontal and vertical dimension behaviour (3 is match-constraint). */
    public int[] dimensionBehaviors = new int[2];
    /** Horizontal and vertical match-constraint default (4 is ratio). */
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    private int baseline;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A width below the minimum width is raised to it. */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    /** A height below the minimum height is raised to it. */
    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public int getBaseline() {
        return baseline;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }
}
