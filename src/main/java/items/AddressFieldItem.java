package items;

import android.widget.TextView;

import app.screen.BaseScreenModel;
import views.ViewItem;

import java.util.function.Function;

/**
 * A route field (pickup, destination, stops) that shows an address title with a subtitle under
 * it; a plain text view shows both, one line each.
 */
public class AddressFieldItem extends ViewItem {
    private String subtitle;

    public AddressFieldItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        render();
    }

    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof TextView textView && subtitle != null && !subtitle.isEmpty()) {
            Object title = getValue();
            textView.setText(title == null ? subtitle : title + "\n" + subtitle);
        }
    }
}
