package widgets;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Holds one text input of a screen: its text, and listeners for typing and focus.
 */
public class InputField extends ItemViewHolder {
    public final EditText editText;

    public InputField(Activity activity, int id) {
        super(activity, id);
        this.editText = (EditText) view;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }
}
