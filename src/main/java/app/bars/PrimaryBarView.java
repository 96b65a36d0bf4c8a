package app.bars;

/**
 * The view of the primary bottom bar, which the bar's animations run on.
 */
public interface PrimaryBarView {
}
