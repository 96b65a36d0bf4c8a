package app.tariff;

import app.booking.ui.ServiceScreenCommand;
import app.booking.ui.TariffBindingWithFlag;

import estimation.Estimation;
import routes.RouteMapper;

import avatars.AvatarSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

/**
 * Handles two streams for a presenter: mode 0 shows the service image, any other mode turns an
 * optional fare estimator into the estimation cost shown on screen.
 */
public final class TariffConsumer implements Consumer {

    public final int mode;

    public final TariffPresenter owner;

    public TariffConsumer(TariffPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                AvatarSource avatarSource = (AvatarSource) obj;
                owner.emit(ServiceScreenCommand.SHOW_SERVICE_IMAGE, avatarSource);
                return;
            default:
                Optional optional = (Optional) obj;
                TariffPresenter tariffPresenter = owner;
                tariffPresenter.getClass();
                TariffBindingWithFlag obj2 = null;
                // An empty optional, hidden cost or null estimate all emit a null binding, so the
                // screen clears any earlier cost instead of keeping a stale one.
                // The order's route answer (the order summary's, routes.RouteMapper) estimates the class.
                RouteMapper fareEstimator = (RouteMapper) optional.orElse(null);
                if (fareEstimator != null && tariffPresenter.costVisible) {
                    Estimation estimation = fareEstimator.estimate(tariffPresenter.order, tariffPresenter.paymentInfos);
                    if (estimation != null) {
                        obj2 = new TariffBindingWithFlag(estimation.tariff, estimation.payable, estimation.fixed);
                    }
                }
                tariffPresenter.emit(ServiceScreenCommand.SHOW_ESTIMATION_COST, obj2);
                return;
        }
    }
}
