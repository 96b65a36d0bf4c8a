package estimate;

/** A server's answer to an estimate request; payload is what the request asked for (an EtaInfo for an ETA). */
public abstract class EstimateResponse {
    public final Object payload;

    protected EstimateResponse(Object payload) {
        this.payload = payload;
    }
}
