package gates;

/** The gate of an unsettled payment. */
public class PayGate extends Gate {
    public PayGate() {
        super(GateType.PAY_GATE);
    }
}
