/*
 * Acts both as an Rx predicate over navigation events, with the test chosen by kind, and as a
 * section binder that writes a TextPairItem's title and subtitle into a text-pair row.
 */
package app.order4;

import app.navigation.NavigationEvent;

import app.passenger.ui.TextPairViewHolder;

import app.section.SectionBinder;
import app.section.SectionItemView;

import app.trip.TextPairItem;
import app.trip.TextPairView;

import app.views.ItemViewHolder;

import io.reactivex.rxjava3.functions.Predicate;

public final class SavedPlaceBinder implements Predicate, SectionBinder {
    public final int kind;

    public SavedPlaceBinder(int i) {
        this.kind = i;
    }

    @Override
    // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        int i = this.kind;
        NavigationEvent event = (NavigationEvent) obj;
        // Kind 0 matches events whose NAVIGATION_INFO_TYPE extra equals ORDER_TO_SAVED_PLACE_TYPE;
        // calling equals on the constant makes a missing or null extra give false. Every other
        // kind matches when the addcard key is present, whatever its value.
        switch (i) {
            case 0:
                return "ORDER_TO_SAVED_PLACE_TYPE".equals(event.extras.get("NAVIGATION_INFO_TYPE"));
            default:
                return event.extras.containsKey("addcard");
        }
    }

    @Override // app.section.SectionBinder
    public void bind(Object obj, SectionItemView itemView) {
        // Ignores kind; the item must be a TextPairItem and the view a TextPairViewHolder, or the
        // casts throw ClassCastException.
        TextPairItem textPairItem = (TextPairItem) obj;
        TextPairViewHolder holder = (TextPairViewHolder) ((TextPairView) itemView);
        ((ItemViewHolder) holder.titleView.getValue()).setValue(textPairItem.title);
        ((ItemViewHolder) holder.subtitleView.getValue()).setValue(textPairItem.subtitle);
    }
}
