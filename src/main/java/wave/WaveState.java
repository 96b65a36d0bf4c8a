package wave;

/** The wave (pulse) drawn under a pin: the marker that shows it on the map. */
public final class WaveState {
    public final Object target;

    public WaveState(Object target) {
        this.target = target;
    }
}
