package controls;

import android.view.View;
import android.widget.TextView;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

/**
 * A field of a screen model with a detail line under its text (the view's second text,
 * android.R.id.text2); it opens its editor on click.
 */
public class ExpandableControl extends ControlField {
    /** The detail line. */
    public final TextState detail;

    public ExpandableControl(BaseScreenModel model, Function mapper) {
        super(model, mapper);
        this.detail = new TextState(model, host -> {
            Object field = mapper.apply(host);
            return field instanceof View view ? (TextView) view.findViewById(android.R.id.text2) : null;
        });
    }
}
