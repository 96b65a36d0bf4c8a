package app.state;

import android.widget.CompoundButton;
import android.widget.ImageView;

import app.screen.BaseScreenModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import widgets.AvatarLoader;

/** A switch or check box of a screen model: its label, whether it is checked, and its clicks. */
public class ToggleState extends TextState {
    private boolean checked;
    /** The pictures the view shows while it has no value of its own (a service's placeholder image). */
    public final List<Object> items = new ArrayList<>();
    private avatars.AvatarSource image;
    /** The icon of the app's set that the view shows beside its word (null for none). */
    private ui.PositionScroller icon;
    private boolean iconShown;

    public ToggleState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        render();
    }

    public final boolean isChecked() {
        return checked;
    }

    /** Shows the text of a display text as the label (null clears it). */
    public final void setValue(display.DisplayText value) {
        setText(value == null ? null : value.text);
    }

    /** Shows the picture at the source's address (a service's image) when the view is an image. */
    public final void setValue(avatars.AvatarSource value) {
        this.image = value;
        render();
    }

    /** Shows an icon of the app's set (a ui.PositionScroller) as the view's picture; any other value as its text. */
    @Override
    public void setValue(Object value) {
        if (value instanceof ui.PositionScroller shown) {
            icon = shown;
            render();
        } else {
            icon = null;
            super.setValue(value);
        }
    }

    @Override
    public void bind(Object host) {
        super.bind(host);
        if (view instanceof CompoundButton button) {
            button.setOnCheckedChangeListener((b, isChecked) -> checked = isChecked);
        }
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof CompoundButton button && button.isChecked() != checked) {
            button.setChecked(checked);
        }
        if (view instanceof android.widget.TextView label && !(view instanceof CompoundButton) && (icon != null || iconShown)) {
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(icon != null ? icon.drawableId : 0, 0, 0, 0);
            iconShown = icon != null;
        }
        if (view instanceof ImageView picture) {
            if (image != null) {
                new AvatarLoader(picture).load(image);
            } else if (!items.isEmpty() && items.get(0) instanceof ui.PositionScroller placeholder && placeholder.drawableId != 0) {
                picture.setImageResource(placeholder.drawableId);
            }
        }
    }
}
