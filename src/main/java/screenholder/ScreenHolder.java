package screenholder;

/** Holds the screen model of the screen that is shown. */
public final class ScreenHolder {
    public Object screen;
}
