package elements;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import controls.ValueControl;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * A text input: the text the user types is kept and reported on {@link #textChanges} when the
 * validator accepts it (a rejected text is put back to the last valid one); {@link #update} sets
 * the text from the presenter and {@link #show} shows an error on the input.
 */
public class InputElement extends ValueControl {
    public final InputValidator validator = new InputValidator();
    public final PublishSubject<String> textChanges = PublishSubject.create();
    private String error;
    private String hint;
    private boolean updating;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating) {
                typed(s.toString());
            }
        }
    };

    public InputElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** The current text, never null. */
    public String getText() {
        Object value = getValue();
        return value == null ? "" : value.toString();
    }

    /** Sets the text from the presenter; it is not reported as typed. */
    public void update(String text) {
        setValue(text);
    }

    /** Takes a text the user typed: a valid one is kept and reported, another is undone. */
    public void typed(String text) {
        if (!validator.isValid(text)) {
            render();
            return;
        }
        error = null;
        setValue(text);
        textChanges.onNext(text);
    }

    /** Shows an error on the input (null clears it). */
    public void show(String error) {
        this.error = error;
        render();
    }

    public String getError() {
        return error;
    }

    /** Shows the hint in the empty input. */
    public void setHint(String hint) {
        this.hint = hint;
        render();
    }

    @Override
    protected void onBind(View view) {
        if (view instanceof EditText) {
            ((EditText) view).addTextChangedListener(watcher);
        }
    }

    @Override
    public void unbind() {
        if (view instanceof EditText) {
            ((EditText) view).removeTextChangedListener(watcher);
        }
        super.unbind();
    }

    @Override
    public void render() {
        super.render();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = getText();
            if (!text.contentEquals(textView.getText())) {
                updating = true;
                textView.setText(text);
                updating = false;
            }
            textView.setError(error);
            if (hint != null) {
                textView.setHint(hint);
            }
        }
    }
}
