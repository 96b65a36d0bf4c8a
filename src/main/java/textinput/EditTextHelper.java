package textinput;

import android.widget.EditText;

/** Works with one text field: its text, and the cursor put at its end. */
public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }

    public String text() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void moveCursorToEnd() {
        editText.setSelection(editText.length());
    }
}
