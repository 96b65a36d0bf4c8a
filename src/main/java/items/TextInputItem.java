package items;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.screen.BaseScreenModel;
import io.reactivex.rxjava3.subjects.PublishSubject;
import views.ViewItem;
import widgets.InputField;

import java.util.Objects;
import java.util.function.Function;

/**
 * A text input: the text the presenter sets, the texts the user types (textChanges) and a
 * request for focus that is applied when the input is bound.
 */
public class TextInputItem extends ViewItem {
    /** Each text the user types. */
    public final PublishSubject<String> textChanges = PublishSubject.create();
    private boolean focusRequested;
    private String hint;
    private int inputType;
    private EditText editText;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (!Objects.equals(text, getText())) {
                setValue(text);
                textChanges.onNext(text);
            }
        }
    };

    public TextInputItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setText(String text) {
        setValue(text);
    }

    public final String getText() {
        Object value = getValue();
        return value == null ? null : value.toString();
    }

    /** The hint the input shows while it is empty. */
    public final void setHint(String hint) {
        this.hint = hint;
        render();
    }

    /** The kind of text the input takes (an android.text.InputType value). */
    public final void setInputType(int inputType) {
        this.inputType = inputType;
        render();
    }

    /** Asks for the input focus, now if the input is bound, else when it is. */
    public final void focus() {
        focusRequested = true;
        render();
    }

    @Override
    public void bind(Object host) {
        super.bind(host);
        editText = view instanceof InputField field ? field.editText : view instanceof EditText e ? e : null;
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
        render();
    }

    @Override
    public void unbind() {
        if (editText != null) {
            editText.removeTextChangedListener(watcher);
            editText = null;
        }
        super.unbind();
    }

    @Override
    protected void render() {
        super.render();
        if (editText == null) {
            return;
        }
        String text = getText();
        if (!Objects.equals(text == null ? "" : text, editText.getText().toString())) {
            editText.setText(text);
        }
        if (hint != null) {
            editText.setHint(hint);
        }
        if (inputType != 0 && editText.getInputType() != inputType) {
            editText.setInputType(inputType);
        }
        if (focusRequested) {
            focusRequested = false;
            editText.requestFocus();
        }
    }
}
