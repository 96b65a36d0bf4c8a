package app.adapter;

import app.payment.StopRowMapper;

import common.TextPair;

import model.StopRef;

import route.RouteItem;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Makes the rows the stops list shows from the presenter's stop rows, in order: each row takes its
 * position from the counter, knows whether it is the first or the last of the size rows, and
 * shows its address as the binding's formatter writes it (no text while the stop has no address).
 */
public final class StopItemMapper implements Function {
    /**
     * A row of the stops list; as the row binder (CallbackAdapter kind 0) shows it, a stop item
     * numbered from 1, its address the title, the last row the drop-off.
     */
    public static final class Item extends StopItem {
        public final StopRef stop;
        public final String title;
        public final String subtitle;
        public final int position;
        public final boolean first;
        public final boolean last;
        public final boolean deletable;

        public Item(StopRef stop, TextPair text, int position, int size, boolean deletable) {
            super(null, position + 1, text == null ? null : text.title, position == size - 1);
            this.stop = stop;
            this.title = text == null ? null : text.title;
            this.subtitle = text == null ? null : text.subtitle;
            this.position = position;
            this.first = position == 0;
            this.last = position == size - 1;
            this.deletable = deletable;
        }
    }

    public final ScreenBinding binding;
    public final AtomicInteger counter;
    public final int size;

    public StopItemMapper(ScreenBinding binding, AtomicInteger counter, int size) {
        this.binding = binding;
        this.counter = counter;
        this.size = size;
    }

    @Override
    public final Object apply(Object obj) {
        StopRowMapper.Row row = (StopRowMapper.Row) obj;
        TextPair text = row.address instanceof RouteItem address && binding.addressFormatter != null
                ? binding.addressFormatter.format(address) : null;
        // A place picked on the route editor shows its title.
        if (row.address instanceof model.WaypointAddress picked) {
            text = new TextPair();
            text.title = picked.title;
        }
        return new Item(row.stop.stopRef, text, counter.getAndIncrement(), size, row.deletable);
    }
}
