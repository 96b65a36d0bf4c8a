package elements;

import android.app.Activity;
import android.view.View;

import java.util.function.Function;

/** Finds a view by its id in the host activity (null when the host has no such view). */
public final class ViewById implements Function<Object, View> {
    public final int id;

    public ViewById(int id) {
        this.id = id;
    }

    @Override
    public View apply(Object host) {
        return find(host, id);
    }

    public static View find(Object host, int id) {
        return host instanceof Activity ? ((Activity) host).findViewById(id) : null;
    }
}
