package tips;

/** A row of the default tip list: a tip in percent, and whether it is the chosen one. */
public final class TipItem {
    public final double percent;
    public final boolean selected;

    public TipItem(double percent, boolean selected) {
        this.percent = percent;
        this.selected = selected;
    }

    @Override
    public String toString() {
        double rounded = Math.rint(percent);
        return (rounded == percent ? String.valueOf((long) rounded) : String.valueOf(percent)) + " %";
    }
}
