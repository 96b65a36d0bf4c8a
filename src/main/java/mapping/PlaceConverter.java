package mapping;

/** Turns a place as the backend gives it into the place the screens show. */
public interface PlaceConverter {
    Object convert(Object place);
}
