package payables;

import io.reactivex.rxjava3.core.Completable;
import records.PayableRecord;

/** Handles a recorded payable (sends or settles it); completes once it is handled. */
public interface PayableProcessor {
    Completable process(PayableRecord record);
}
