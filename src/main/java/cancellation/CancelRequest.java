package cancellation;

import model.CancelReason;
import model.CancelStage;

/**
 * A cancel call's reason and the stage the order was cancelled at.
 */
public final class CancelRequest {
    public final CancelReason reason;
    public final CancelStage stage;

    public CancelRequest(CancelReason reason, CancelStage stage) {
        this.reason = reason;
        this.stage = stage;
    }
}
