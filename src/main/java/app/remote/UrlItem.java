/*
 * List item built from a Feed, whose derived name, URL, flags, priority and enabled state are each
 * held in a LazyValue from an ItemFactory index or, for the enabled state, an ItemNameProvider
 * given the URL.
 */
package app.remote;

import app.functions.ItemNameProvider;
import app.passenger.ui2.ItemType;
import app.section.ComparableItem;
import app.data.Feed;
import app.util.LazyValue;

final public class UrlItem implements ComparableItem {
    public final LazyValue lazyName = new LazyValue(new ItemFactory(this, 0));
    public final LazyValue lazyUrl = new LazyValue(new ItemFactory(this, 1));
    public final LazyValue lazyHidden = new LazyValue(new ItemFactory(this, 2));
    public final LazyValue lazyPriority = new LazyValue(new ItemFactory(this, 3));
    public final LazyValue lazyValid = new LazyValue(new ItemFactory(this, 4));
    public final LazyValue lazyFlag = new LazyValue(new ItemFactory(this, 5));
    public final Feed source;
    public final LazyValue lazyEnabled;

    public UrlItem(Feed feed, String url) {
        source = feed;
        lazyEnabled = new LazyValue(new ItemNameProvider(1, this, url));
    }

    public final boolean isEnabled() {
        return (Boolean) lazyEnabled.get();
    }

    @Override
    public final Object getType() {
        return ItemType.ITEM;
    }

    @Override
    public final boolean isSameItem(ComparableItem other) {
        // Two items count as the same item when their enabled states are equal; other must be a
        // UrlItem or the cast throws ClassCastException.
        return isEnabled() == ((UrlItem) other).isEnabled();
    }

    @Override
    public final boolean hasSameContent(ComparableItem other) {
        // Content is equal when both lazily computed URL strings are equal; a null URL on this
        // item throws NullPointerException.
        return ((String) lazyUrl.get()).equals((String) ((UrlItem) other).lazyUrl.get());
    }
}
