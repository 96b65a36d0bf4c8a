package screen;

/** The model of a screen's content (its widgets' states), which a view presenter creates and renders. */
public interface ScreenContent {
}
