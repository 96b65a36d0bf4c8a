package pins;

/** The state of the centre pin of a map picker: resting on an empty point, or being dragged. */
public enum PinState {
    EMPTY,
    DRAGGING
}
