package tasks;

/** The tasks waiting in a host's flow, oldest first. */
public interface TaskQueue<E> extends Iterable<E> {
}
