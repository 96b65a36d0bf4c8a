package elements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.function.Function;

/**
 * A button that shows an icon, given by its drawable name ("ic_arrow_left"): as the image of an
 * image view, or at the start of a text view.
 */
public class IconButtonElement extends ButtonElement {
    private String icon;

    public IconButtonElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Sets the icon (a drawable name) that the button shows. */
    public final void setText(String icon) {
        this.icon = icon;
        render();
    }

    public final String getIcon() {
        return icon;
    }

    @Override
    public void render() {
        super.render();
        View shown = view;
        if (shown == null || icon == null) {
            return;
        }
        int id = shown.getResources().getIdentifier(icon, "drawable", shown.getContext().getPackageName());
        if (id == 0) {
            return;
        }
        if (shown instanceof ImageView) {
            ((ImageView) shown).setImageResource(id);
        } else if (shown instanceof TextView) {
            ((TextView) shown).setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0);
        }
    }
}
