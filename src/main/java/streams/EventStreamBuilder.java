package streams;

import base.BaseScreenBinding;

import elements.Element;
import elements.InputElement;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Builds the stream of a screen's user events: clicks, list taps, typed texts and other streams
 * are each turned into the screen's event (made by the factory from an event type and a payload)
 * and merged into one stream.
 */
public final class EventStreamBuilder {
    public final BaseScreenBinding binding;
    public final BiFunction<Enum, Object, Object> factory;
    private final List<Observable<?>> sources = new ArrayList<>();

    public EventStreamBuilder(BaseScreenBinding binding, BiFunction factory) {
        this.binding = binding;
        this.factory = factory;
    }

    /** The screen's event of the type with the payload. */
    public Object event(Enum type, Object payload) {
        return factory.apply(type, payload);
    }

    /** Each click on the element sends the event of the type, with no payload. */
    public void bindClick(Element element, Enum type) {
        sources.add(element.events.map(clicked -> event(type, null)));
    }

    /** Each click on the element sends the value itself as the event. */
    public void bindClickValue(Element element, Object value) {
        sources.add(element.events.map(clicked -> value));
    }

    /** Each item of the stream is mapped to the payload of an event of the type. */
    public void bindMapped(Observable<?> source, Enum type, Function mapper) {
        sources.add(source.map(item -> event(type, mapper.apply(item))));
    }

    /** Each text typed into the input sends the event of the type with the text. */
    public void bindTextChanges(InputElement input, Enum type) {
        sources.add(input.textChanges.map(text -> event(type, text)));
    }

    /** Adds a stream whose items are events already. */
    public void merge(Observable<?> source) {
        sources.add(source);
    }

    public Observable<Object> build() {
        return Observable.merge(new ArrayList<>(sources));
    }
}
