package app.state;

import app.screen.BaseScreenModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** A list of a screen model: the items that the presenter sets and the items the user selects. */
public class ListState extends ViewState {
    /** The items the user selects. */
    public final PublishSubject<Object> selections = PublishSubject.create();
    /** The same items, under the name the form screens read them by. */
    public final PublishSubject<Object> clicks = selections;
    private List<Object> items = new ArrayList<>();

    public ListState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        render();
    }

    public final List<Object> getItems() {
        return items;
    }

    /** Called by the list's view when the user picks an item. */
    public final void select(Object item) {
        selections.onNext(item);
    }

    /** Shows one value as the list's only item (an avatar ...); null shows none. */
    public final void setValue(Object value) {
        if (value instanceof List<?> items) {
            setItems(items);
        } else {
            setItems(value == null ? null : java.util.Collections.singletonList(value));
        }
    }

    /** Shows the items (the same as {@link #setItems}). */
    public final void setValue(List<?> items) {
        setItems(items);
    }

    /** What makes the list's rows from its items (an app.adapter.CallbackAdapter); null for the view's own. */
    public Object adapter;

    /** Sets what makes the list's rows from its items. */
    public final void setAdapter(Object adapter) {
        this.adapter = adapter;
        render();
    }

    /** Runs each time the list shows its values anew (an adapter that draws its items redraws its rows); null for none. */
    public Runnable onRender;

    @Override
    protected void render() {
        super.render();
        if (onRender != null) {
            onRender.run();
        }
    }

    /** Runs the listener with each item the user picks. */
    public final void setClickListener(io.reactivex.rxjava3.functions.Consumer<Object> listener) {
        selections.subscribe(listener);
    }
}
