package gates;

/** A check that a flow has to pass before it goes on, of one type. */
public class Gate {
    public final GateType type;

    public Gate(GateType type) {
        this.type = type;
    }
}
