package app.state;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.screen.BaseScreenModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * A text input state: the text the presenter sets shows in the field, the user's edits reach
 * {@link #changes}, and {@link #textField} takes the pattern that a typed text must match (edits
 * that don't match are undone).
 */
public class ServiceSettings extends TextState {
    public final PublishSubject<String> changes = PublishSubject.create();
    /** Sets the pattern (a regular expression) that the field's text must match. */
    public final Consumer<String> textField = regex -> pattern = regex == null ? null : Pattern.compile(regex);
    private Pattern pattern;
    private String accepted = "";
    private boolean setting;
    private CharSequence hint;
    private int inputType;

    public ServiceSettings(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    public void bind(Object host) {
        super.bind(host);
        if (view instanceof TextView field) {
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (setting) {
                        return;
                    }
                    String typed = s.toString();
                    if (pattern != null && !pattern.matcher(typed).matches()) {
                        setting = true;
                        s.replace(0, s.length(), accepted);
                        setting = false;
                        return;
                    }
                    accepted = typed;
                    changes.onNext(typed);
                }
            });
        }
    }

    /** The hint the field shows while it is empty. */
    public final void setHint(CharSequence hint) {
        this.hint = hint;
        render();
    }

    /** The field's input type (an android.text.InputType combination). */
    public final void setInputType(int inputType) {
        this.inputType = inputType;
        render();
    }

    @Override
    protected void render() {
        setting = true;
        try {
            super.render();
            if (view instanceof TextView field) {
                if (hint != null) {
                    field.setHint(hint);
                }
                if (inputType != 0 && field.getInputType() != inputType) {
                    field.setInputType(inputType);
                }
            }
        } finally {
            setting = false;
        }
        if (getText() != null) {
            accepted = getText().toString();
        }
    }
}
