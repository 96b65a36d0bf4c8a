package order;

/** The answer to an ETA-with-drivers request: the time until a driver arrives, or null. */
public final class EtaInfo {
    public final Long eta;

    public EtaInfo(Long eta) {
        this.eta = eta;
    }
}
