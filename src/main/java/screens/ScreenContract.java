package screens;

/**
 * Base type of the contracts a screen (its activity) offers to its presenter.
 */
public interface ScreenContract {
}
