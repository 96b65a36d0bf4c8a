package formatting;

/** Formats the texts of the order screens; the screen's model keeps it for its view. */
public final class TextFormatter extends places.PlaceResolver {
}
