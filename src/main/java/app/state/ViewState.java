package app.state;

import android.view.View;

import app.screen.BaseScreenModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * The state of one view of a screen model: whether it is visible and enabled, and its clicks. The
 * mapper finds the view in the host when the model is bound; values set before are shown then.
 */
public class ViewState {
    public final BaseScreenModel model;
    public final Function mapper;
    /** The bound view, null while the model has no host. */
    public Object view;
    /** The view's clicks. */
    public final PublishSubject<Object> events = PublishSubject.create();
    private boolean isEnabled = true;
    private boolean isVisible = true;

    public ViewState(BaseScreenModel model, Function mapper) {
        this.model = model;
        this.mapper = mapper;
        model.addState(this);
    }

    /** Finds the view in the host and shows the current values on it. */
    public void bind(Object host) {
        view = mapper.apply(host);
        if (view instanceof View v) {
            v.setOnClickListener(clicked -> events.onNext(this));
        }
        render();
    }

    public void unbind() {
        if (view instanceof View v) {
            v.setOnClickListener(null);
        }
        view = null;
    }

    public final void setEnabled(boolean enabled) {
        isEnabled = enabled;
        render();
    }

    public final void setVisible(boolean visible) {
        isVisible = visible;
        render();
    }

    /** Shows the values on the bound view; subclasses add theirs. */
    protected void render() {
        if (view instanceof View v) {
            v.setEnabled(isEnabled);
            v.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /** A flag of the view that a presenter sets (accept and set do the same). */
    public interface Setter extends java.util.function.Consumer<Boolean> {
        default void set(Boolean value) {
            accept(value);
        }
    }

    /** Sets whether the view is enabled (the same as {@link #setEnabled}). */
    public final Setter enabled = flag -> setEnabled(Boolean.TRUE.equals(flag));

    /** Shows or hides the view (the same as {@link #setVisible}). */
    public final Setter visibility = flag -> setVisible(Boolean.TRUE.equals(flag));

    /** Shows or hides the view when it is a progress indicator (the same as {@link #setVisible}). */
    public final java.util.function.Consumer<Boolean> progress = flag -> setVisible(Boolean.TRUE.equals(flag));

    /** Makes the view active (it takes the user's input) or not (the same as {@link #setEnabled}). */
    public final void setActive(boolean active) {
        setEnabled(active);
    }
}
