package orders;

/**
 * Whether an order can be reviewed: a saved order always can; with {@link #forced} an unsaved one
 * can too. {@link #missingOrderError} is the error of a review with nothing to review.
 */
public final class ReviewChecker {
    public static final Throwable missingOrderError = new IllegalStateException("No order to review");

    public final boolean forced;

    public ReviewChecker(boolean forced) {
        this.forced = forced;
    }
}
