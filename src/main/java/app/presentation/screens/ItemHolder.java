package app.presentation.screens;

import android.view.View;

import section.SectionHolder;

/** A row of the documents form's fields list (a text field's or an image field's), by its view. */
public abstract class ItemHolder implements SectionHolder, app.section.SectionItemView {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
