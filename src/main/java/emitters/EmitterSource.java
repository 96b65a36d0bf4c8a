package emitters;

/**
 * Produces values for a subscriber from an input: subscribe gets the input and the emitter that
 * takes the values.
 */
public interface EmitterSource {
    void subscribe(Object input, Emitter emitter);
}
