package app.sidemenu;

import app.booking.ui.MenuItem2;
import app.payment.SideMenuTask;

import common.Utils;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Maps what the side menu follows to what it shows, by kind: 1 the menu's entries from the
 * app's link to share (an Optional, present when there is one): saved places, appearance, get
 * in touch when one of the service's contact channels (the owner's contacts) has text, then the
 * fourth entry (ordinal 3, which SideMenuTask answers by sharing the link) when there is a link.
 */
public final class SideMenuMapper implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public SideMenuMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("SideMenuMapper kind " + kind);
        }
        List<MenuItem2> items = new ArrayList<>();
        items.add(MenuItem2.SAVED_PLACES);
        items.add(MenuItem2.APPEARANCE);
        screens.MenuScreen.Contacts contacts = ((SideMenuTask) owner).contacts;
        if (Utils.hasText(contacts.phone) || Utils.hasText(contacts.email) || Utils.hasText(contacts.whatsApp)
                || Utils.hasText(contacts.telegram) || Utils.hasText(contacts.viber) || Utils.hasText(contacts.website)
                || Utils.hasText(contacts.facebook) || Utils.hasText(contacts.instagram) || Utils.hasText(contacts.twitter)
                || Utils.hasText(contacts.supportChat) || Utils.hasText(contacts.feedbackUrl)) {
            items.add(MenuItem2.GET_IN_TOUCH);
        }
        if (((Optional<?>) value).isPresent()) {
            items.add(MenuItem2.UPDATE_AVAILABLE);
        }
        return items;
    }
}
