package app.scan;

import presentation.Command;

/** A command to the transaction details screen: a {@link ScanResultsEvent} and its payload. */
public final class ScanResultsMessage extends Command {

    public ScanResultsMessage(ScanResultsEvent type, Object payload) {
        super(type, payload);
    }
}
