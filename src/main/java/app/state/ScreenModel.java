package app.state;

/**
 * The model of a screen: the states of its views, which a presenter sets and the screen shows.
 */
public interface ScreenModel {
}
