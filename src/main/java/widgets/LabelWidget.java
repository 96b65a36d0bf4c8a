package widgets;

/** A screen's text label part, as a screen's view supplier hands it to its presenter. */
public interface LabelWidget {
}
