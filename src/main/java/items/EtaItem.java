package items;

import eta.EtaInfo;

/** The row of the order's route that shows when the car comes to the pickup; no time while it is not known. */
public final class EtaItem {
    public EtaInfo eta;
    private Runnable listener;

    public void setEta(EtaInfo eta) {
        this.eta = eta;
        if (listener != null) {
            listener.run();
        }
    }

    /** Runs on each change, so that the row is drawn anew. */
    public void setListener(Runnable listener) {
        this.listener = listener;
    }
}
