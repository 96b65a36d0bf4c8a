package events;

import presentation.ViewCommand;

/**
 * A command to the service screen: a ServiceKind and its data.
 */
public final class ServicePayload extends ViewCommand {

    public ServicePayload(ServiceKind what, Object data) {
        super(what, data);
    }
}
