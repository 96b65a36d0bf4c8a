package eta;

/** What the order screen shows of the pickup's arrival time: the time text and its label. */
public final class EtaInfo {
    public final String message;
    public final String label;

    public EtaInfo(String message, String label) {
        this.message = message;
        this.label = label;
    }
}
