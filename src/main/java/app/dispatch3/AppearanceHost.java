package app.dispatch3;

/** The appearance screen as its model sees it: a title and the list of theme choices. */
public interface AppearanceHost {
}
