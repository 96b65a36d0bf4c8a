package app.panels;

import android.app.Activity;

import app.controls.ControlView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lists.AdapterListView;

/**
 * A panel of a screen with two lists and a control under them; each is looked up by id in the
 * activity's layout on first use (after the layout is set).
 */
public class ListPanel {
    public final Lazy<AdapterListView> firstList;
    public final Lazy<AdapterListView> secondList;
    public final Lazy<ControlView> control;

    public ListPanel(Activity activity, int firstListId, int secondListId, int controlId) {
        firstList = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new AdapterListView(activity, firstListId));
        secondList = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new AdapterListView(activity, secondListId));
        control = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ControlView(activity, controlId));
    }
}
