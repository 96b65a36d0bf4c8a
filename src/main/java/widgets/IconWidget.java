package widgets;

/** A screen's icon part, as a screen's view supplier hands it to its presenter. */
public interface IconWidget {
}
