package app.booking.ui;

import presentation.ViewCommand;

/**
 * View command for the fare screen of a service class (tariffs, service info, payment info, estimate, image), carrying a {@link ServiceScreenCommand} and its payload.
 */
public final class ServiceScreenEvent extends ViewCommand {

    public ServiceScreenEvent(ServiceScreenCommand what, Object data) {
        super(what, data);
    }
}
