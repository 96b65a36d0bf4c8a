package app.enummap;

import app.state.ServiceSettings;
import app.state.ViewState;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Turns the user's actions on a screen model's states (clicks, typed text, focus) into the events
 * of a presenter: each bound source is paired with its event type by the presenter's pairing
 * function, and {@link #build} merges them into the one stream that the presenter handles.
 * The presenters name the same calls differently (bind/bindClick/bindClicks,
 * add/addSource/addStream/merge, bindText/bindChange/bindInput, bindMapped/bindStream/bindValue,
 * build/create); each name does the same thing.
 */
public final class EventBinder {
    /** The presenter whose events these are. */
    public final Object owner;
    private final BiFunction pairing;
    private final List<Observable<?>> sources = new ArrayList<>();

    public EventBinder(Object owner, BiFunction pairing) {
        this.owner = owner;
        this.pairing = pairing;
    }

    /** Pairs an event type with its value into the presenter's event. */
    @SuppressWarnings("unchecked")
    public Object event(Object type, Object value) {
        return pairing.apply(type, value);
    }

    /** The state's clicks become events of the type, carrying the state. */
    public void bindClicks(ViewState state, Object type) {
        sources.add(state.events.map(clicked -> event(type, clicked)));
    }

    public void bindClick(ViewState state, Object type) {
        bindClicks(state, type);
    }

    public void bind(ViewState state, Object type) {
        bindClicks(state, type);
    }

    /** The user's edits of the input become events of the type, carrying the text. */
    public void bindText(ServiceSettings input, Object type) {
        sources.add(input.changes.map(text -> event(type, text.orElse(""))));
    }

    /** The texts the user types in a text input become events of the type, carrying the text. */
    public void bindText(items.TextInputItem input, Object type) {
        sources.add(input.textChanges.map(text -> event(type, text)));
    }

    /**
     * As {@link #bindText(ServiceSettings, Object)}; onChange runs first on each edit (it clears
     * the field's error).
     */
    public void bindText(ServiceSettings input, Object type, Runnable onChange) {
        sources.add(input.changes.map(text -> {
            onChange.run();
            return event(type, text.orElse(""));
        }));
    }

    public void bindChange(ServiceSettings input, Object type) {
        bindText(input, type);
    }

    public void bindChange(ServiceSettings input, Object type, Runnable onChange) {
        bindText(input, type, onChange);
    }

    public void bindInput(ServiceSettings input, Object type, Runnable onChange) {
        bindText(input, type, onChange);
    }

    /** Focus gains and losses of the input become events of the type, carrying the flag. */
    public void bindFocus(ServiceSettings input, Object type) {
        sources.add(input.focusChanges.map(focused -> event(type, focused)));
    }

    /** Each value of the stream, mapped, becomes an event of the type. */
    @SuppressWarnings("unchecked")
    public void bindMapped(Observable<?> values, Object type, Function mapper) {
        sources.add(values.map(value -> event(type, mapper.apply(value))));
    }

    /** The same as {@link #bindMapped} (the order form's name for it: each item tapped makes its own event). */
    public void bindFactory(Observable<?> values, Object type, Function mapper) {
        bindMapped(values, type, mapper);
    }

    public void bindStream(Observable<?> values, Object type, Function mapper) {
        bindMapped(values, type, mapper);
    }

    public void bindValue(Observable<?> values, Object type, Function mapper) {
        bindMapped(values, type, mapper);
    }

    public void bindFocus(Observable<?> focusChanges, Object type, Function mapper) {
        bindMapped(focusChanges, type, mapper);
    }

    /** Adds a stream whose values already are the presenter's events. */
    public void add(Observable<?> events) {
        sources.add(events);
    }

    public void addSource(Observable<?> events) {
        add(events);
    }

    public void addStream(Observable<?> events) {
        add(events);
    }

    /** Lets the events that a holder reports (a sheet's dialog actions) join the stream as they are. */
    public void bindHolder(Observable<?> events) {
        merge(events);
    }

    public void merge(Observable<?> events) {
        add(events);
    }

    /** All the bound sources merged into the presenter's event stream. */
    public Observable<Object> build() {
        return Observable.merge(new ArrayList<>(sources));
    }

    public Observable<Object> create() {
        return build();
    }
}
