package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A view state of a list of items (fares, prices, times) shown by its view. */
public class FareListState extends ViewState {
    private String value;
    private typography.TextStyle style = typography.TextStyle.NORMAL;

    public FareListState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the value as the view's text (null clears it). */
    public final void setValue(String value) {
        this.value = value;
        render();
    }

    /** Draws the text in the style (an error in the theme's error colour). */
    public final void setTextStyle(typography.TextStyle style) {
        this.style = style;
        render();
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof android.widget.TextView text) {
            text.setText(value);
            if (style == typography.TextStyle.ERROR) {
                text.setTextColor(android.graphics.Color.RED);
            }
        }
    }
}
