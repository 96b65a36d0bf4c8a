package elements;

import android.view.View;
import android.widget.TextView;

import controls.ValueControl;

import widgets.TextState;

import java.util.function.Function;

/** A button of a screen: its clicks are the element's events; a text value is shown on it. */
public class ButtonElement extends ValueControl implements TextState {

    public ButtonElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** A button over the view given, outside any screen model. */
    public ButtonElement(View view) {
        super(view);
    }

    /** Shows the drawable resource as the button's icon (on an image view). */
    public void setIcon(int iconRes) {
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setImageResource(iconRes);
        }
    }

    /**
     * Each click on the view is reported; an inactive button (shown as such) still reports them,
     * so the presenter can tell the user what is missing, while a disabled view takes no clicks.
     */
    @Override
    protected void onBind(View view) {
        view.setOnClickListener(clicked -> events.onNext(this));
    }

    @Override
    public void unbind() {
        if (view != null) {
            view.setOnClickListener(null);
        }
        super.unbind();
    }

    @Override
    public void render() {
        super.render();
        if (view instanceof TextView && getValue() instanceof CharSequence) {
            ((TextView) view).setText((CharSequence) getValue());
        }
    }

    /** Shows the text on the button (the same as setting the value). */
    @Override
    public void setText(String text) {
        setValue(text);
    }

    /**
     * Shows the button as available or not (its active value); it still reports clicks, so the
     * presenter can answer a click on an unavailable button.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        active.set(enabled);
    }

    /** Shows the localized text on the button. */
    public void setLabel(app.text.LocalizedText text) {
        setText(text.text);
    }
}
