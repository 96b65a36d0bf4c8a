package app.order;

/**
 * Writes the printed form of HeatmapResponse (kind 20), EndViewOrderMessage (4) and
 * EstimateTripRequest (5) for their toString.
 */
public final class HeatmapResponseDescriptor extends MessageDescriptor {
    public HeatmapResponseDescriptor(Object target, int kind) {
        super(target, kind, 4, 5, 20);
    }
}
