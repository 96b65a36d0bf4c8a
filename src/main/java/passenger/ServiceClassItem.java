package passenger;

import app.booking.ui.ServiceClassState;
import app.order.ServiceClass;
import avatars.AvatarSource;
import binding.BaseBinding;
import domain.Payable;

/** One row of the service class list of the order screen; estimate is the class's price, null when not shown. */
public final class ServiceClassItem {
    public final BaseBinding binding;
    public final ServiceClass serviceClass;
    public final Payable estimate;
    public final String note;
    public final boolean hourly;
    public final boolean selected;
    public final ServiceClassState state;
    public final AvatarSource avatar;

    public ServiceClassItem(BaseBinding binding, ServiceClass serviceClass, Payable estimate, String note, boolean hourly,
            boolean selected, ServiceClassState state, AvatarSource avatar) {
        this.binding = binding;
        this.serviceClass = serviceClass;
        this.estimate = estimate;
        this.note = note;
        this.hourly = hourly;
        this.selected = selected;
        this.state = state;
        this.avatar = avatar;
    }
}
