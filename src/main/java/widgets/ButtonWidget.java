package widgets;

/** A screen's button part, as a screen's view supplier hands it to its presenter. */
public interface ButtonWidget {
}
