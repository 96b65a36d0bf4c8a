/*
 * Adds an Entry to an ItemRegistry keyed by the id of its MapCapacity data (kind 0), or removes it
 * by that id (other kinds), and then emits the map's values.
 */
package app.dispatch9;

import app.order.MapCapacity;

import io.reactivex.rxjava3.functions.Action;

import requests.Entry;

public final class MapUpdateAction implements Action {
    public final int kind;
    public final Entry entry;
    public final ItemRegistry store;

    public MapUpdateAction(ItemRegistry itemRegistry, Entry entry, int i) {
        this.kind = i;
        this.store = itemRegistry;
        this.entry = entry;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                ItemRegistry itemRegistry = this.store;
                itemRegistry.map.put(((MapCapacity) this.entry.data).id, this.entry);
                // values() is a live view of the map rather than a copy, so subscribers see later
                // changes as well; a put with an existing id replaces that entry.
                itemRegistry.changes.onNext(itemRegistry.map.values());
                return;
            default:
                this.store.map.remove(((MapCapacity) this.entry.data).id);
                this.store.changes.onNext(this.store.map.values());
                return;
        }
    }
}
