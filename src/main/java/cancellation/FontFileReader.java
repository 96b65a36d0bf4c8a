package cancellation;

import app.dialog.actions.RouteRequestBuilder;
import app.services.ServiceLocator;
import app.status.StatusMapper;

import core.Action;

import dialogs.ScreenDialog;

import uicommands.CancellationInfo;

/** Builds the dialog that tells that an order was cancelled. */
public final class FontFileReader {
    private FontFileReader() {
    }

    /**
     * The dialog of a cancelled order: its number as the title, the status (and the driver, when
     * one was assigned) as the message; confirming sends confirm, and a second action, when given,
     * gets the dismiss button.
     */
    public static ScreenDialog cancellationDialog(ServiceLocator services, CancellationInfo info, Object confirm,
            Object other) {
        RouteRequestBuilder builder = new RouteRequestBuilder(0);
        builder.title = "#" + info.orderNumber;
        String message = services.context() == null ? String.valueOf(info.status) : StatusMapper.map(info.status, services.context());
        if (info.driverName != null) {
            message = message + "\n" + info.driverName;
        }
        builder.message = message;
        builder.setPositive(() -> confirm, services.texts().confirmLabel());
        if (other != null) {
            builder.setCancel(() -> other, services.texts().dismissLabel());
        }
        return builder.build();
    }

    /**
     * The payment gateway kind of a top-up way (the one of the same name); null for a way no
     * gateway serves (a coupon).
     */
    public static app.fare.GatewayType toPaymentMethod(app.fare.TopUpType type) {
        if (!(type instanceof Enum<?> way)) {
            return null;
        }
        for (app.fare.GatewayType gateway : app.fare.GatewayType.values()) {
            if (gateway.name().equals(way.name())) {
                return gateway;
            }
        }
        return null;
    }
}
