package app.mvp;

/** What a manager (a {@link Presenter}) opens screens through: its navigator, set by its host (null until then). */
public class ManagerContext {
    public Object navigator;
}
