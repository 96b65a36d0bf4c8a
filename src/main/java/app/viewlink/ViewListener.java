package app.viewlink;

/** Hears when a screen's view (an activity) appears and goes. */
public interface ViewListener<T> {
    void onAttached(T view);

    void onDetached(T view);
}
