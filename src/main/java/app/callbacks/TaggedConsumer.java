package app.callbacks;

import app.booking.ui.AboutEvent;
import app.booking.ui.TipsInfo;
import app.booking.ui.TipsInfoCommand;
import app.model.Waypoint;
import app.payment.ScreenPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

import model.LocationInfo;

/**
 * Takes a value for its owner, by tag: 11 the about screen's referrals, shown by the screen
 * presenter (as booking.ResultConsumer 11 does); 12 the default tip in percent, shown with the tip presets; 18 the location found for
 * a waypoint, which the waypoint takes over.
 */
public final class TaggedConsumer implements Consumer<Object> {
    public final Object owner;
    public final int tag;

    public TaggedConsumer(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void accept(Object value) {
        switch (tag) {
            case 11:
                ((ScreenPresenter) owner).emit(AboutEvent.SHOW_REFERRALS, (Collection) value);
                return;
            case 12:
                ((ScreenPresenter) owner).emit(TipsInfoCommand.SHOW_TIPS_INFO, new TipsInfo((Double) value));
                return;
            case 18:
                ((Waypoint) owner).location = (LocationInfo) value;
                return;
            default:
                throw new IllegalStateException("TaggedConsumer tag " + tag);
        }
    }
}
