package app.view;

import android.view.View;

import app.message.ViewMessage;
import app.screen.ViewContext;
import app.screen.ViewEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The view of one screen: its root view and binding (the widgets by name), the icons and texts it
 * is built with, the stream of the user's actions on it, and the commands its presenter sends.
 */
public class ScreenView {
    public final ViewContext context;
    public final View root;
    public final Object binding;
    public final ScreenIcons icons;
    public final ScreenTexts texts;
    private final PublishSubject<ViewEvent> events = PublishSubject.create();
    private final List<Consumer<ViewMessage>> callbacks = new ArrayList<>();

    public ScreenView(ViewContext context, View root, Object binding, ScreenIcons icons, ScreenTexts texts) {
        this.context = context;
        this.root = root;
        this.binding = binding;
        this.icons = icons;
        this.texts = texts;
    }

    /** The user's actions on this view, in the order they happen. */
    public Observable<ViewEvent> events() {
        return events;
    }

    /** Reports a user action to whoever listens to {@link #events()}. */
    public final void emit(ViewEvent event) {
        events.onNext(event);
    }

    /** Adds a listener that sees every command this view renders, after the view itself. */
    public final void addCallback(Consumer<ViewMessage> callback) {
        callbacks.add(callback);
    }

    /** Shows a presenter's command on the view, then passes it to the callbacks. */
    public final void render(ViewMessage message) {
        onMessage(message);
        for (Consumer<ViewMessage> callback : new ArrayList<>(callbacks)) {
            try {
                callback.accept(message);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Applies one command to the widgets; views with commands override it. */
    protected void onMessage(ViewMessage message) {
    }
}
