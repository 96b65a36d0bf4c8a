package app.presentation.state;

/** Loads a screen's list again; the reason may be null. */
public interface ListRefresher {
    void refresh(Object reason);
}
