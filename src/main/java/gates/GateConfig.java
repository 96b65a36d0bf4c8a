package gates;

import java.util.List;

/** Which gates a flow has and in what order. */
public class GateConfig {
    public final List<Gate> gates;

    public GateConfig(List<Gate> gates) {
        this.gates = gates;
    }
}
