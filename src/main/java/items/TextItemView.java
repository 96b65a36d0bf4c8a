package items;

import android.view.View;

import app.presentation.screens.ItemHolder;

/** A text row of the documents form: its labelled text field. */
public final class TextItemView extends ItemHolder {
    public final TextFieldView field;

    public TextItemView(View itemView, TextFieldView field) {
        super(itemView);
        this.field = field;
    }
}
