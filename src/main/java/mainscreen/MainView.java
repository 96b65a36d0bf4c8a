package mainscreen;

/** The main (map) screen as its presenter sees it. */
public interface MainView {
}
