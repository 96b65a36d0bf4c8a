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
    private CharSequence contentDescription;

    public ViewState(BaseScreenModel model, Function mapper) {
        this.model = model;
        this.mapper = mapper;
        model.addState(this);
    }

    /** Finds the view in the host and shows the current values on it. */
    public void bind(Object host) {
        view = mapper.apply(host);
        boolean held = false;
        if (view instanceof widgets.ItemViewHolder holder) {
            // A holder of a view of the host (a screen's lazily found holder): the state shows on
            // its view, and takes its clicks unless something else (the holder, another state of
            // the same view) already does.
            view = holder.view;
            held = true;
        }
        listening = view instanceof View v && !(held && v.hasOnClickListeners());
        if (listening) {
            ((View) view).setOnClickListener(clicked -> events.onNext(this));
        }
        render();
    }

    /** Whether this state set the bound view's click listener. */
    private boolean listening;

    public void unbind() {
        if (listening && view instanceof View v) {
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

    /** Whether the view is shown (as {@link #setVisible} last set it; shown until then). */
    public final boolean visible() {
        return isVisible;
    }

    /** Sets the text that describes the view for accessibility (null for none). */
    public final void setContentDescription(CharSequence description) {
        contentDescription = description;
        render();
    }

    /** Shows the values on the bound view; subclasses add theirs. */
    protected void render() {
        if (view instanceof View v) {
            v.setEnabled(isEnabled);
            v.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            if (contentDescription != null) {
                v.setContentDescription(contentDescription);
            }
            if (isHighlighted != null) {
                v.setActivated(isHighlighted);
            }
            if (value instanceof CharSequence text && v instanceof android.widget.TextView textView) {
                textView.setText(text);
            } else if (value instanceof ui.PositionScroller icon && icon.drawableId != 0 && v instanceof android.widget.ImageView image) {
                image.setImageResource(icon.drawableId);
            }
        }
    }

    /** Sets whether the view is enabled (the same as {@link #setEnabled}). */
    public final java.util.function.Consumer<Boolean> enabled = flag -> setEnabled(Boolean.TRUE.equals(flag));

    /** Shows or hides the view when it is a progress indicator (the same as {@link #setVisible}). */
    public final Toggle progress = new Toggle(flag -> setVisible(Boolean.TRUE.equals(flag)));

    /** A flag of the state that it shows as soon as it is given (accept, set and post do the same). */
    public static final class Toggle implements java.util.function.Consumer<Boolean> {
        private final java.util.function.Consumer<Boolean> onChange;

        public Toggle(java.util.function.Consumer<Boolean> onChange) {
            this.onChange = onChange;
        }

        @Override
        public void accept(Boolean flag) {
            onChange.accept(flag);
        }

        public void set(Boolean flag) {
            accept(flag);
        }

        public void post(Boolean flag) {
            accept(flag);
        }
    }

    /** The value the view shows (a text, or an icon of the app on an image); null until one is set. */
    private Object value;

    /**
     * Shows the value on the view: a text on a text view, an icon (a ui.PositionScroller with its
     * drawable) on an image view.
     */
    public void setValue(Object value) {
        this.value = value;
        render();
    }

    /** Whether the view is highlighted (shown as activated); null until it is set. */
    private Boolean isHighlighted;

    /** Highlights the view or not (a field the user must look at). */
    public final Toggle highlighted = new Toggle(flag -> {
        isHighlighted = Boolean.TRUE.equals(flag);
        render();
    });

    /** Makes the view active (it takes the user's input) or not (the same as {@link #setEnabled}). */
    public final void setActive(boolean active) {
        setEnabled(active);
    }
}
