package app.state;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.screen.BaseScreenModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * A text input state: the text the presenter sets shows in the field, the user's edits reach
 * {@link #changes}, and {@link #textField} takes the pattern that a typed text must match (edits
 * that don't match are undone); {@link #focusChanges} tells when it gains or loses focus.
 */
public class ServiceSettings extends TextState {
    /** The user's edits: the typed text, empty when the field was cleared. */
    public final PublishSubject<Optional<String>> changes = PublishSubject.create();
    /** The same edits as {@link #changes}, under the name the card form reads them by. */
    public final PublishSubject<Optional<String>> textChanges = changes;
    /** The field's focus gains (true) and losses (false). */
    public final PublishSubject<Boolean> focusChanges = PublishSubject.create();
    /** Sets the pattern (a regular expression) that the field's text must match. */
    public final java.util.function.Consumer<String> textField = regex -> pattern = regex == null ? null : Pattern.compile(regex);
    private Pattern pattern;
    private String accepted = "";
    private boolean setting;
    private CharSequence hint;
    private int inputType;
    private CharSequence error;
    private CharSequence helperText;
    private final TextWatcher watcher = new TextWatcher() {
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
            changes.onNext(typed.isEmpty() ? Optional.empty() : Optional.of(typed));
        }
    };

    public ServiceSettings(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** A field whose typed text must match the pattern (a regular expression). */
    public ServiceSettings(BaseScreenModel model, Function mapper, String pattern) {
        this(model, mapper);
        this.pattern = pattern == null ? null : Pattern.compile(pattern);
    }

    /** Moves the focus to the field. */
    public final void focus() {
        if (view instanceof TextView field) {
            field.requestFocus();
        }
    }

    @Override
    public void bind(Object host) {
        super.bind(host);
        if (view instanceof TextView field) {
            field.setOnFocusChangeListener((v, hasFocus) -> focusChanges.onNext(hasFocus));
            // Bound again to the same field, it still reports each edit once.
            field.removeTextChangedListener(watcher);
            field.addTextChangedListener(watcher);
        }
    }

    /** The hint the field shows while it is empty. */
    public final void setHint(CharSequence hint) {
        this.hint = hint;
        render();
    }

    /** Shows the field's values again on its view (after its hint or text changed). */
    public final void refresh() {
        render();
    }

    /** The field's input type (an android.text.InputType combination). */
    public final void setInputType(int inputType) {
        this.inputType = inputType;
        render();
    }

    /** Sets the field's text (null clears it). */
    public final void setValue(String value) {
        setText(value == null ? "" : value);
    }

    /** Shows an error on the field; null clears it. */
    public final void setError(CharSequence error) {
        this.error = error;
        render();
    }

    /**
     * Shows error on the field as {@link #setError} does; a form clears it with null once the user
     * has edited the field.
     */
    public final void publish(CharSequence error) {
        setError(error);
    }

    public final CharSequence getError() {
        return error;
    }

    /** Sets the hint shown under the field; null clears it. */
    public final void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
    }

    public final CharSequence getHelperText() {
        return helperText;
    }

    /** The currency of the amount typed in a money field; null for none. */
    public model.FareExpansion fareExpansion;
    /** The field's caption (the label over it); null for none. */
    public CharSequence caption;
    /** The note under the field (the same text as its helper text); null for none. */
    public String note;
    /** Sets the hint (see {@link #setHint}). */
    public final Text hintSubject = new Text(this::setHint);
    /** Shows an error on the field, null clears it (see {@link #setError}). */
    public final Text errorSubject = new Text(this::setError);
    /** Sets the note under the field (see {@link #setHelperText}). */
    public final Text noteSubject = new Text(this::setHelperText);

    /** Sets the field's caption. */
    public final void setCaption(CharSequence caption) {
        this.caption = caption;
    }

    /** Shows a message about the typed value (a limit it passes) as the field's error. */
    public final void setMessage(CharSequence message) {
        setError(message);
    }

    /** A text of the field that shows as soon as it is posted. */
    public static final class Text {
        private final java.util.function.Consumer<CharSequence> onChange;

        public Text(java.util.function.Consumer<CharSequence> onChange) {
            this.onChange = onChange;
        }

        public void post(CharSequence text) {
            onChange.accept(text);
        }
    }

    @Override
    public void unbind() {
        if (view instanceof TextView field) {
            field.setOnFocusChangeListener(null);
            field.removeTextChangedListener(watcher);
        }
        super.unbind();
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
        if (view instanceof TextView field) {
            field.setError(error);
        }
    }
}
