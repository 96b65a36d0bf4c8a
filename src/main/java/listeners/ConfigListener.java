package listeners;

/** Marks the callbacks that the configuration's fetch and activation report to. */
public interface ConfigListener {
}
