package widgets;

/** A screen's panel (a container shown or hidden as one), as a screen's view supplier hands it to its presenter. */
public interface PanelWidget {
}
