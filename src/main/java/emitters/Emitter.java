package emitters;

/**
 * Takes what an {@link EmitterSource} produces for one subscriber.
 */
public interface Emitter {
}
