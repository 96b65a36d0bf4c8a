package collections;

/** Something that can be kept in a pool and reused. */
public interface ArrayAsList {
}
