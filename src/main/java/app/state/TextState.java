package app.state;

import android.widget.TextView;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A view state that shows a text. */
public class TextState extends ViewState {
    private CharSequence text;

    public TextState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setText(CharSequence text) {
        this.text = text;
        render();
    }

    public final CharSequence getText() {
        return text;
    }

    /** Shows the value as the text (the name the order screens set it under). */
    public void setValue(CharSequence value) {
        setText(value);
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof TextView textView && text != null) {
            textView.setText(text);
        }
    }

    /** Shows the value as the view's text (its toString); null sets no text. */
    public void setValue(Object value) {
        setText(value == null ? null : value.toString());
    }
}
