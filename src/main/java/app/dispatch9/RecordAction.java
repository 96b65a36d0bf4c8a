/*
 * Records a list of entries under a PlaceKey built from a point and radius, writing into the
 * owner's buffer as a 20-slot ring.
 */
package app.dispatch9;

import app.pipeline.LoaderResult;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

import models.ProfileEvent;

import app.util.FeedGroup;

public final class RecordAction implements Action {
    public final List entries;
    public final BufferPair owner;
    public final ProfileEvent point;
    public final Float radius;

    public RecordAction(BufferPair bufferPair, ProfileEvent profileEvent, Float f, List list) {
        this.owner = bufferPair;
        this.point = profileEvent;
        this.radius = f;
        this.entries = list;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        BufferPair bufferPair = this.owner;
        PlaceKey placeKey = new PlaceKey(this.point, this.radius);
        List list = this.entries;
        bufferPair.getClass();
        LoaderResult loaderResult = bufferPair.buffer;
        int i = loaderResult.position;
        ((FeedGroup[]) loaderResult.items)[i] = new FeedGroup(placeKey, list);
        // The position wraps at 20, so after slot 19 the next write overwrites slot 0; the items
        // array therefore needs at least 20 slots.
        loaderResult.position = (i + 1) % 20;
    }
}
