package gates;

/** The kinds of gate that a flow may have to pass. */
public enum GateType {
    /** Payment must be settled before going on. */
    PAY_GATE,
    /** Any other check. */
    OTHER
}
